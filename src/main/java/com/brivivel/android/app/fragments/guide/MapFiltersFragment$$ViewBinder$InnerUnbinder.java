/*
 * Clears MapFiltersFragment's bound recycler view on unbind, after the base filter unbinder has
 * cleared the fields it handles, so the fragment no longer holds that view.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment$$ViewBinder$InnerUnbinder;

public class MapFiltersFragment$$ViewBinder$InnerUnbinder<T extends MapFiltersFragment> extends BaseFilterFragment$$ViewBinder$InnerUnbinder<T> {

  protected MapFiltersFragment$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }


  @Override
  protected void unbindViews(T target) {
    super.unbindViews(target);
    target.mRecyclerView = null;
  }
}

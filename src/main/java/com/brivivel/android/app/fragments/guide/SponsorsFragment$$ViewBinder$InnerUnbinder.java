/*
 * Unbinds SponsorsFragment's view fields. It first lets the parent unbinder clear the fields that
 * it owns, and then sets the recycler view reference to null.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment$$ViewBinder$InnerUnbinder;

public class SponsorsFragment$$ViewBinder$InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.SponsorsFragment> extends AbstractFeatureFragment$$ViewBinder$InnerUnbinder<T> {

  protected SponsorsFragment$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override protected void unbindFields(T target) {
    super.unbindFields(target);
    target.mRecyclerView = null;
  }
}

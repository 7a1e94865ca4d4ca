/*
 * Finds the recycler view, the swipe refresh layout and the no-content view in the given source
 * with ButterKnife and stores them in MapListFragment's fields. It returns an unbinder that clears
 * them later.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MapListFragment$$ViewBinder<T extends MapListFragment> implements ViewBinder<T> {


  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MapListFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    // No castView is needed because this field is declared as a plain View.
    target.mNoContentTextView = finder.findRequiredView(source, R.id.no_content, "field 'mNoContentTextView'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder type, as MapFiltersFragment's
   * binder does for its own base.
   */
  protected MapListFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MapListFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}

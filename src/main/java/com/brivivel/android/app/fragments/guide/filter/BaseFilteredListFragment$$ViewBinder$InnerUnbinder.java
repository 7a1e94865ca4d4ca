/*
 * Clears the six view references bound into a BaseFilteredListFragment, so the fragment stops
 * holding its views once unbound.
 */
package com.brivivel.android.app.fragments.guide.filter;

import butterknife.Unbinder;

public class BaseFilteredListFragment$$ViewBinder$InnerUnbinder<T extends BaseFilteredListFragment> implements Unbinder {
  private T target;

  protected BaseFilteredListFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind call fails here, because target is set to null after the first call.
    // Subclasses can override unbindViews to clear more fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  protected void unbindViews(T target) {
    target.mToolbar = null;
    target.mSearchView = null;
    target.mRecyclerView = null;
    target.mFilterResultsView = null;
    target.mEmptyText = null;
    target.mStickyHeaderLayout = null;
  }
}

/*
 * Undoes LikesListFragment's view bindings by nulling its swipe layout and recycler view fields;
 * after the first unbind the target is cleared, and any further call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import butterknife.Unbinder;

public class LikesListFragment$$ViewBinder$InnerUnbinder<T extends LikesListFragment> implements Unbinder {
  private T target;

  protected LikesListFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

/*
 * Undoes the view binding for a BaseQueryFragment: unbind nulls the fragment's three bound view
 * fields once, then drops the target, so a second unbind call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.base;

import butterknife.Unbinder;

public class BaseQueryFragment$$ViewBinder$InnerUnbinder<T extends BaseQueryFragment> implements Unbinder {
  private T target;

  protected BaseQueryFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    target.mListView = null;
    target.mSwipeRefreshLayout = null;
    target.mProgressLayout = null;
  }
}

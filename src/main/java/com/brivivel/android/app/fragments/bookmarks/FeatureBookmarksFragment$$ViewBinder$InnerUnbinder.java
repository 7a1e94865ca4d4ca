/*
 * ButterKnife Unbinder for FeatureBookmarksFragment: it keeps the fragment until unbind, then
 * nulls the three bound view fields and drops the fragment reference.
 */
package com.brivivel.android.app.fragments.bookmarks;

import butterknife.Unbinder;

public class FeatureBookmarksFragment$$ViewBinder$InnerUnbinder<T extends com.brivivel.android.app.fragments.bookmarks.FeatureBookmarksFragment> implements Unbinder {
  private T target;

  protected FeatureBookmarksFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind finds target already null and throws here instead of clearing the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
  }
}

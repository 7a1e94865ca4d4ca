/*
 * Clears the three view fields that BookmarkByEventFragment$$ViewBinder assigns. unbind nulls
 * those fields and then drops its target, so a second unbind throws IllegalStateException instead
 * of running again.
 */
package com.brivivel.android.app.fragments.bookmarks;

import butterknife.Unbinder;

/** @noinspection ALL*/
public class BookmarkByEventFragment$$ViewBinder$InnerUnbinder<T extends BookmarkByEventFragment> implements Unbinder {
  private T target;

  protected BookmarkByEventFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    target = null;
  }

  protected void unbindFields(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}

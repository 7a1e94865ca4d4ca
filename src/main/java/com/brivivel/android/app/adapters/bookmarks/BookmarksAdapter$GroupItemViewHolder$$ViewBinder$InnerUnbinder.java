/*
 * Releases the count and feature name view references bound on a group row holder. unbind works
 * once, because target is cleared after the first call and a second call throws
 * IllegalStateException.
 */
package com.brivivel.android.app.adapters.bookmarks;

import butterknife.Unbinder;

public class BookmarksAdapter$GroupItemViewHolder$$ViewBinder$InnerUnbinder<T extends BookmarksAdapter$GroupItemViewHolder> implements Unbinder {
  private T target;

  protected BookmarksAdapter$GroupItemViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.bookmarksCount = null;
    target.featureName = null;
  }
}

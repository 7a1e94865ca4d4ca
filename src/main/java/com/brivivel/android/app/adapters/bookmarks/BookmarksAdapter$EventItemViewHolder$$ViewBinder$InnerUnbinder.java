/*
 * Releases the icon and name view references bound on an event row holder. unbind works once,
 * because target is cleared after the first call and a second call throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.bookmarks;

import butterknife.Unbinder;

public class BookmarksAdapter$EventItemViewHolder$$ViewBinder$InnerUnbinder<T extends BookmarksAdapter$EventItemViewHolder> implements Unbinder {
  private T target;

  protected BookmarksAdapter$EventItemViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.mIconImageView = null;
    target.mNameTextView = null;
  }
}

/*
 * Releases the six view references that the matching binder set on a ProgressLayout, so one unbind
 * call clears them and a second call fails.
 */
package com.brivivel.android.app.widget;

import butterknife.Unbinder;

public class ProgressLayout$$ViewBinder$InnerUnbinder<T extends com.brivivel.android.app.widget.ProgressLayout> implements Unbinder {
  private T target;

  protected ProgressLayout$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * Throws on a second call, because target is set to null after the first clearing.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.mEmptyContainer = null;
    target.mEmptyTextView = null;
    target.mProgressView = null;
    target.mProgressCount = null;
    target.mProgressBar = null;
    target.mProgressWheel = null;
  }
}

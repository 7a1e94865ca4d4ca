/*
 * Releases the views bound into a NotesFragment: unbind nulls the five view fields, removes the
 * click listener from clickTarget, and drops the target. A second unbind therefore throws
 * IllegalStateException.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;

import butterknife.Unbinder;

public class NotesFragment$$ViewBinder$InnerUnbinder<T extends NotesFragment> implements Unbinder {
  private T target;

  /**
   * Set by the binder to the new-note view, so clearFields can detach its listener.
   */
  View clickTarget;

  protected NotesFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    // Clearing the target is what makes a repeated unbind throw instead of clearing twice.
    this.target = null;
  }

  protected void clearFields(T target) {
    target.mListView = null;
    target.mEmptyView = null;
    target.mToolbar = null;
    target.mSwipeRefreshLayout1 = null;
    target.mSwipeRefreshLayout2 = null;
    // clickTarget must have been set by bind before unbind, or this call throws a
    // NullPointerException.
    clickTarget.setOnClickListener(null);
  }
}

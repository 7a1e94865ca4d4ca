/*
 * Holds the bound fragment from bind until unbind; clearFields is protected so a subclass binder
 * can clear further fields.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;

import butterknife.Unbinder;

/**
 * Simplest implementation of unbinder.
 * Just sets all fields to null and clears click listener.
 */
public class ViewNoteFragment$$ViewBinder$InnerUnbinder<T extends ViewNoteFragment> implements Unbinder {
  private T target;

  View editNoteView;

  protected ViewNoteFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mDayView = null;
    target.mDayOfWeekView = null;
    target.mTagsView = null;
    target.mNoteTag = null;
    target.mTopLineView = null;
    target.mBottomLineView = null;
    // Relies on ViewNoteFragment$$ViewBinder.bind having stored editNoteView before unbind is
    // called.
    editNoteView.setOnClickListener(null);
  }
}

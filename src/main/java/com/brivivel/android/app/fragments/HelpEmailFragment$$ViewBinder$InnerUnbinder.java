/*
 * Undoes HelpEmailFragment's view bindings: unbind clears the email button's click listener and
 * nulls both view fields, then drops the target so a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

public class HelpEmailFragment$$ViewBinder$InnerUnbinder<T extends HelpEmailFragment> implements Unbinder {
  private T target;

  /**
   * Kept so unbindViews can detach the click listener.
   */
  View emailButton;

  protected HelpEmailFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    emailButton.setOnClickListener(null);
    target.mHelpEmailBtn = null;
    target.mHelpTextView = null;
  }
}

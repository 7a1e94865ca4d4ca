/*
 * Undoes the view bindings of a BasePostFragment: unbind clears the fragment's bound view fields
 * and removes the add-mention click listener, then drops the target, so a second call throws.
 */
package com.brivivel.android.app.fragments.create_post;

import android.view.View;

import butterknife.Unbinder;

public class BasePostFragment$$ViewBinder$InnerUnbinder<T extends BasePostFragment> implements Unbinder {
  private T target;

  /**
   * Set by the binder when it finds the button; it must be set before unbind runs, because
   * unbindViews calls it.
   */
  View addMentionButton;

  protected BasePostFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  protected void unbindViews(T target) {
    target.mPhotoImageView = null;
    target.mEditText = null;
    target.mCharLeftTextView = null;
    target.mProgressLayout = null;

    addMentionButton.setOnClickListener(null);
    target.mSocialCheckboxes = null;
  }
}

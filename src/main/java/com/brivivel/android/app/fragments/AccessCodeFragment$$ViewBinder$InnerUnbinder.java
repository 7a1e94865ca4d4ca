/*
 * Clears the access-code fragment's bound view fields and the submit button's click listener;
 * unbinding works once per instance, since the target reference is dropped afterward.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

public class AccessCodeFragment$$ViewBinder$InnerUnbinder<T extends AccessCodeFragment> implements Unbinder {
  View submitButton;

  private T target;

  protected AccessCodeFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A second call throws here because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  protected void unbindViews(T target) {
     target.mProgressLayout = null;
     target.mAccessCode = null;
     target.mEventIcon = null;
     target.mNeedHelp = null;

    submitButton.setOnClickListener(null);
  }
}

/*
 * Holds the fragment and the two clickable views recorded during binding. On unbind it nulls the
 * fragment's bound view fields and removes both click listeners, then clears its own target, so
 * unbind works once and a second call throws.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;

/**
 * ButterKnife unbinder that clears the fragment's bindings.
 */
public class ResetPasswordStep2Fragment$$ViewBinder$InnerUnbinder<T extends ResetPasswordStep2Fragment> implements Unbinder {
  private T target;
  View continueActionView;
  View retryActionView;
  protected ResetPasswordStep2Fragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.mProgressLayout = null;
    continueActionView.setOnClickListener(null);
    target.mContinueButton = null;
    target.mResendTextView = null;
    target.mVerifyMessage = null;
    target.mVerifyIcon = null;
    retryActionView.setOnClickListener(null);
  }
}

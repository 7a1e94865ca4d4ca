/*
 * Undoes what the fragment's view binder set up. unbind nulls the fragment's three view fields and
 * removes the listeners from the continue and retry views. Because target is cleared afterwards, a
 * second unbind call throws.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;

public class ProfileVerificationFragment$$ViewBinder$InnerUnbinder<T extends ProfileVerificationFragment> implements Unbinder {
  private T target;

  View continueActionView;

  View retryActionView;

  protected ProfileVerificationFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    target.mProgressLayout = null;
    target.mResendTextView = null;
    target.mVerifyMessage = null;

    // Both views are stored by bind before it returns, so this assumes bind finished successfully.
    continueActionView.setOnClickListener(null);
    retryActionView.setOnClickListener(null);
  }
}

/*
 * Keeps the fragment and the switch-action container view recorded at bind time. On unbind it
 * nulls every view field of the fragment, removes the container's click listener and drops the
 * target, so a second unbind throws. The color and string values set by the binder are not reset
 * here.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;

/**
 * ButterKnife unbinder that clears the fragment's bindings.
 */
public class SignupFragment$$ViewBinder$InnerUnbinder<T extends SignupFragment> implements Unbinder {
  private T target;
  View switchActionContainerView;
  protected SignupFragment$$ViewBinder$InnerUnbinder(T target) {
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
    target.mEmailEditText = null;
    target.mPasswordEditText = null;
    target.signUpInfoTextView = null;
    target.forgotPasswordTextView = null;
    target.mSignupButton = null;
    target.mSwitchQuestionTextView = null;
    target.mSwitchActionTextView = null;
    switchActionContainerView.setOnClickListener(null);
  }
}

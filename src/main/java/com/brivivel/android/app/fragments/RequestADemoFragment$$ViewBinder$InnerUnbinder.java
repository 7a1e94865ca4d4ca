/*
 * Unbinder returned by the request-a-demo view binder. One unbind call nulls every bound view
 * field on the fragment, detaches the submit button's click listener and drops the fragment
 * reference, so a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

public class RequestADemoFragment$$ViewBinder$InnerUnbinder<T extends RequestADemoFragment> implements Unbinder {
  private T target;

  View submitButton;

  protected RequestADemoFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      clearFields(target);
      target = null;
    }
  }

  protected void clearFields(T target) {
    target.mFormContainer = null;
    target.mSuccessContainer = null;
    target.mProgressLayout = null;
    // submitButton is only set by the binder during bind, so this call relies on bind having run
    // first.
    submitButton.setOnClickListener(null);
    target.mSubmitButton = null;
    target.mNameEditText = null;
    target.mEmailEditText = null;
    target.mPhoneEditText = null;
  }
}

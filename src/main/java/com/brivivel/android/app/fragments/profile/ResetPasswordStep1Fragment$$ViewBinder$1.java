/*
 * Click listener for the reset button. It forwards each debounced tap to the fragment's
 * onRequestResetCodeClick and keeps the binder and fragment it was created with.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPasswordStep1Fragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final ResetPasswordStep1Fragment$$ViewBinder binder;

  final ResetPasswordStep1Fragment target;

  ResetPasswordStep1Fragment$$ViewBinder$1(ResetPasswordStep1Fragment$$ViewBinder binder, ResetPasswordStep1Fragment target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onRequestResetCodeClick();
  }
}

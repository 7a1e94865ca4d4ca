/*
 * Click listener for the retry button. It forwards each debounced tap to the fragment's
 * resendEmail and keeps the binder and fragment it was created with.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileVerificationFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final ProfileVerificationFragment$$ViewBinder binder;

  final ProfileVerificationFragment target;

  ProfileVerificationFragment$$ViewBinder$2(ProfileVerificationFragment$$ViewBinder binder, ProfileVerificationFragment target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.resendEmail();
  }
}

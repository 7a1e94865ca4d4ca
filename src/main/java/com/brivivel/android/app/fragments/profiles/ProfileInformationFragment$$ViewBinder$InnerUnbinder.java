/*
 * ButterKnife unbinder that clears the five view fields set by ProfileInformationFragment's view
 * binder.
 */
package com.brivivel.android.app.fragments.profiles;

import butterknife.Unbinder;

public class ProfileInformationFragment$$ViewBinder$InnerUnbinder<T extends ProfileInformationFragment> implements Unbinder {
  private T target;

  protected ProfileInformationFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // Target is nulled after the first call, so a second unbind throws. Each bind must be paired
    // with one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    // Dropping the target releases the fragment and marks this unbinder as used.
    target = null;
  }

  protected void unbindFields(T target) {
    target.mPhotoImageView = null;
    target.mNameTextView = null;
    target.mPositionTextView = null;
    target.mCompanyTextView = null;
    target.mMessageTextView = null;
  }
}

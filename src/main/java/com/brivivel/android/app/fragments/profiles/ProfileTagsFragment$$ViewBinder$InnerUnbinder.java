/*
 * ButterKnife unbinder that clears the four view fields set by ProfileTagsFragment's view binder.
 */
package com.brivivel.android.app.fragments.profiles;

import butterknife.Unbinder;

public class ProfileTagsFragment$$ViewBinder$InnerUnbinder<T extends ProfileTagsFragment> implements Unbinder {
  private T target;

  protected ProfileTagsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // Target is nulled after the first call, so a second unbind throws. Each bind must be paired
    // with one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    // Dropping the target releases the fragment for collection.
    target = null;
  }

  protected void unbindFields(T target) {
    target.mLocationTextView = null;
    target.mBioTextView = null;
    target.mTagsLayout = null;
    target.mAddressLayout = null;
  }
}

/*
 * Undoes the work of ProfileContactsFragment$$ViewBinder. unbind() nulls, through clearViews,
 * every field that the binder set on the fragment, and then forgets the fragment.
 */
package com.brivivel.android.app.fragments.profiles;

import butterknife.Unbinder;

public class ProfileContactsFragment$$ViewBinder$InnerUnbinder<T extends ProfileContactsFragment> implements Unbinder {
  private T target;

  protected ProfileContactsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // The target is nulled after the first call, so a second unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
      target.mFlowLayout = null;
      target.mFacebookButton = null;
      target.mTwitterButton = null;
      target.mLinkedInButton = null;
      target.mGooglePlusButton = null;
      target.mPhoneButton = null;
      target.mEmailButton = null;
      target.mWebsiteButton = null;
      target.mVcardButton = null;
      target.allButtons = null;
  }
}

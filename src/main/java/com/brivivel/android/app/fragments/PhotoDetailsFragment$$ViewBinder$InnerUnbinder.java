/*
 * Clears the view fields that the matching view binder filled in on a photo details fragment, and
 * rejects a second unbind.
 */
package com.brivivel.android.app.fragments;

import butterknife.Unbinder;

public class PhotoDetailsFragment$$ViewBinder$InnerUnbinder<T extends PhotoDetailsFragment> implements Unbinder {
  private T target;

  protected PhotoDetailsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // Target is nulled after the first unbind, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.mViewPager = null;
    target.mBadgeAvatarImageView = null;
    target.mBadgeNameTextView = null;
    target.mBadgeCompanyTextView = null;
    target.mBadgePositionTextView = null;
    target.badgeLayout = null;
    target.mBadgeBookmarksButton = null;
    target.mBadgeContainer = null;
  }
}

/*
 * Undoes the PlaceFragment view binding: unbind nulls the seven bound view fields on the target
 * and then drops the target itself.
 */
package com.brivivel.android.app.fragments.guide;

import butterknife.Unbinder;

@SuppressWarnings("unchecked")
public class PlaceFragment$$ViewBinder$InnerUnbinder<T extends PlaceFragment> implements Unbinder {
  private T target;

  protected PlaceFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // Because target is nulled after clearFields, a second unbind on the same unbinder throws
    // instead of clearing the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.mNameTextView = null;
    target.mAddressTextView = null;
    target.mMapPin = null;
    target.bookmarksButton = null;
    target.mActionsFam = null;
    target.mBookmarksButton = null;
    target.mNavigationButton = null;
  }
}

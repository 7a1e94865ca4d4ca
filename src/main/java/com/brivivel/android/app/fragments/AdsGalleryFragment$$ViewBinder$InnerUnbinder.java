/*
 * Holds the fragment whose views were bound and, on unbind, nulls each of its eight bound view
 * fields and then drops the fragment, so a second unbind throws instead of clearing again.
 */
package com.brivivel.android.app.fragments;

import butterknife.Unbinder;

public class AdsGalleryFragment$$ViewBinder$InnerUnbinder<T extends AdsGalleryFragment> implements Unbinder {
  private T target;

  protected AdsGalleryFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  /**
   * Must name the same fields that AdsGalleryFragment$$ViewBinder.bind assigns, or a view outlives
   * the unbind.
   */
  protected void clearFields(T target) {
    target.mViewPager = null;
    target.mControlsViewGroup = null;
    target.mTargetImageView = null;
    target.mTargetName = null;
    target.mTargetSubtitleTextView = null;
    target.mTargetSubsubtitleTextView = null;
    target.mAdsButton = null;
    target.mTargetView = null;
  }
}

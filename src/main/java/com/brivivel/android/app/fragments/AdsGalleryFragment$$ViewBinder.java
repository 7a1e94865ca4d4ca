/*
 * Fills the view fields of an AdsGalleryFragment by looking up each layout id in the given source
 * through the Finder, then casting it to the field's type, and returns an unbinder that later
 * nulls those same fields. The unbinder is created first and holds the target. Each lookup is
 * required, so a missing id makes bind fail with a message naming the field instead of leaving it
 * null.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdsGalleryFragment$$ViewBinder<T extends AdsGalleryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AdsGalleryFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'");
    target.mControlsViewGroup = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.image_controls_layout, "field 'mControlsViewGroup'"), R.id.image_controls_layout, "field 'mControlsViewGroup'");
    target.mTargetImageView = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.photo_image_view, "field 'mTargetImageView'"), R.id.photo_image_view, "field 'mTargetImageView'");
    target.mTargetName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text1, "field 'mTargetName'"), R.id.text1, "field 'mTargetName'");
    target.mTargetSubtitleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text2, "field 'mTargetSubtitleTextView'"), R.id.text2, "field 'mTargetSubtitleTextView'");
    target.mTargetSubsubtitleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text3, "field 'mTargetSubsubtitleTextView'"), R.id.text3, "field 'mTargetSubsubtitleTextView'");
    target.mAdsButton = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ads_button, "field 'mAdsButton'"), R.id.ads_button, "field 'mAdsButton'");
    // mTargetView is typed as a plain View, so it skips the castView step the other fields go
    // through.
    target.mTargetView = (View) finder.findRequiredView(source, R.id.target_layout, "field 'mTargetView'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return an unbinder whose clearFields also nulls
   * its own extra fields.
   */
  protected AdsGalleryFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AdsGalleryFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}

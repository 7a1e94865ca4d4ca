/*
 * Implements ButterKnife's ViewBinder for the photo details fragment. bind looks up each required
 * view in source by resource id, stores it in the matching fragment field, and reads the avatar
 * size dimension in pixels. It returns the unbinder from createUnbinder, which later nulls the
 * same view fields.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class PhotoDetailsFragment$$ViewBinder<T extends PhotoDetailsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only if every lookup succeeds.
    PhotoDetailsFragment$$ViewBinder$InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that error; castView reuses it if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'mBadgeAvatarImageView'");
    target.mBadgeAvatarImageView = (ImageView) finder.castView(view, R.id.photo_image_view, "field 'mBadgeAvatarImageView'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'mBadgeNameTextView'");
    target.mBadgeNameTextView = (TextView) finder.castView(view, R.id.name_text_view, "field 'mBadgeNameTextView'");
    view = finder.findRequiredView(source, R.id.company_text_view, "field 'mBadgeCompanyTextView'");
    target.mBadgeCompanyTextView = (TextView) finder.castView(view, R.id.company_text_view, "field 'mBadgeCompanyTextView'");
    view = finder.findRequiredView(source, R.id.position_text_view, "field 'mBadgePositionTextView'");
    target.mBadgePositionTextView = (TextView) finder.castView(view, R.id.position_text_view, "field 'mBadgePositionTextView'");
    view = finder.findRequiredView(source, R.id.badge_layout, "field 'badgeLayout'");
    // This field and the next two are plain View, so they need no cast.
    target.badgeLayout = view;
    view = finder.findRequiredView(source, R.id.bookmark_button, "field 'mBadgeBookmarksButton'");
    target.mBadgeBookmarksButton = view;
    view = finder.findRequiredView(source, R.id.badge_container, "field 'mBadgeContainer'");
    target.mBadgeContainer = view;
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // getDimensionPixelSize turns the dimension into a whole pixel count for the current display
    // density.
    target.dAvatarSize = res.getDimensionPixelSize(R.dimen.avatar_size);
    return viewBinding;
  }

  /**
   * Overridable so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected PhotoDetailsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PhotoDetailsFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}

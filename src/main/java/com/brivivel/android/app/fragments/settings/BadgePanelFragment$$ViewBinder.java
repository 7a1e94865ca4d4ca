/*
 * Binds fifteen BadgePanelFragment fields to views looked up by resource id in the given source,
 * through ButterKnife's Finder. bind first creates the unbinder for the target, then assigns the
 * fields one after another, and returns that unbinder to the caller. Most of the fields are
 * FloatLabelEditText. The rest are an ImageView, two TextViews, two plain Views and a FlowLayout.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.FloatLabelEditText;
import org.apmem.tools.layouts.FlowLayout;
import com.brivivel.confl01ki5.R;

/**
 * Looks up each view by id in the source and casts it to its field's type.
 */
@SuppressWarnings("unchecked")
public class BadgePanelFragment$$ViewBinder<T extends BadgePanelFragment> implements ViewBinder<T> {
  /**
   * source is typed Object; the Finder decides how to search it for each id.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and captures the target; if a lookup below throws, it
    // is never returned.
    BadgePanelFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent, and castView then checks the view against
    // FloatLabelEditText; the quoted field text appears in either error.
    target.mFirstNameEditText = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, R.id.first_name_edit_text, "field 'mFirstNameEditText'"), R.id.first_name_edit_text, "field 'mFirstNameEditText'");
    target.mLastNameEditText = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, R.id.last_name_edit_text, "field 'mLastNameEditText'"), R.id.last_name_edit_text, "field 'mLastNameEditText'");
    target.mCompanyEditText = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, R.id.company_edit_text, "field 'mCompanyEditText'"), R.id.company_edit_text, "field 'mCompanyEditText'");
    target.mPositionEditText = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, R.id.position_edit_text, "field 'mPositionEditText'"), R.id.position_edit_text, "field 'mPositionEditText'");
    target.mAvatarImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.avatar_image_view, "field 'mAvatarImageView'"), R.id.avatar_image_view, "field 'mAvatarImageView'");
    // This is a plain View field, so the found view is assigned without castView.
    target.mAddPhotoView = finder.findRequiredView(source, R.id.add_photo, "field 'mAddPhotoView'");
    target.mContactInfoTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.contact_info_text_view, "field 'mContactInfoTextView'"), R.id.contact_info_text_view, "field 'mContactInfoTextView'");
    target.mPhoneEditText = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, R.id.phone_edit_text, "field 'mPhoneEditText'"), R.id.phone_edit_text, "field 'mPhoneEditText'");
    target.mEmailEditText = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'"), R.id.email_edit_text, "field 'mEmailEditText'");
    target.mWebsiteEditText = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, R.id.website_edit_text, "field 'mWebsiteEditText'"), R.id.website_edit_text, "field 'mWebsiteEditText'");
    target.mLocationEditText = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, R.id.location_edit_text, "field 'mLocationEditText'"), R.id.location_edit_text, "field 'mLocationEditText'");
    target.mBioEditText = (FloatLabelEditText) finder.castView((View) finder.findRequiredView(source, R.id.bio_edit_text, "field 'mBioEditText'"), R.id.bio_edit_text, "field 'mBioEditText'");
    // Unlike its neighbours, this field's name does not match its id, bio_remaining_length; the
    // description string names the field, not the id.
    target.bioLimitTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bio_remaining_length, "field 'bioLimitTextView'"), R.id.bio_remaining_length, "field 'bioLimitTextView'");
    // Also a plain View, assigned without castView.
    target.mInterestsLayout = finder.findRequiredView(source, R.id.interests_layout, "field 'mInterestsLayout'");
    // FlowLayout comes from org.apmem.tools.layouts, not the Android framework, so castView checks
    // the view against that class.
    target.mInterestsTagsLayout = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.interests_tags_layout, "field 'mInterestsTagsLayout'"), R.id.interests_tags_layout, "field 'mInterestsTagsLayout'");
    // Returned only after all fifteen fields are set; a failure earlier leaves the fields already
    // assigned in place.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder; bind uses whatever this method
   * returns.
   */
  protected BadgePanelFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BadgePanelFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}

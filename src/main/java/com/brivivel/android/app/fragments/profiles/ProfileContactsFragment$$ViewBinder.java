/*
 * Binds the views of ProfileContactsFragment's layout to the fragment's fields for ButterKnife.
 * bind() looks up each required id in the source through the Finder, casts the view to the field's
 * type and assigns it. It then fills allButtons with the same nine views, including the FlowLayout
 * container. Finally it returns an InnerUnbinder for the same target, whose unbind() later nulls
 * all of these fields.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.brivivel.android.app.utils.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.ProfileSocialButton;
import com.brivivel.confl01ki5.R;

import org.apmem.tools.layouts.FlowLayout;

public class ProfileContactsFragment$$ViewBinder<T extends ProfileContactsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first and holds the target, but it is only returned after every
    // lookup succeeds. createUnbinder is protected, so a subclass can supply its own unbinder.
    ProfileContactsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and it uses the description string to name the
    // field in that error. A layout that lacks any of these ids therefore fails at bind time.
    view = finder.findRequiredView(source, R.id.social_panel_container, "field 'mFlowLayout'");
    target.mFlowLayout = (FlowLayout) finder.castView(view, R.id.social_panel_container, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.facebook_button, "field 'mFacebookButton'");
    target.mFacebookButton = (ProfileSocialButton) finder.castView(view, R.id.facebook_button, "field 'mFacebookButton'");
    view = finder.findRequiredView(source, R.id.twitter_button, "field 'mTwitterButton'");
    target.mTwitterButton = (ProfileSocialButton) finder.castView(view, R.id.twitter_button, "field 'mTwitterButton'");
    view = finder.findRequiredView(source, R.id.linked_in_button, "field 'mLinkedInButton'");
    target.mLinkedInButton = (ProfileSocialButton) finder.castView(view, R.id.linked_in_button, "field 'mLinkedInButton'");
    view = finder.findRequiredView(source, R.id.google_plus_button, "field 'mGooglePlusButton'");
    target.mGooglePlusButton = (ProfileSocialButton) finder.castView(view, R.id.google_plus_button, "field 'mGooglePlusButton'");
    view = finder.findRequiredView(source, R.id.phone_button, "field 'mPhoneButton'");
    target.mPhoneButton = (ProfileSocialButton) finder.castView(view, R.id.phone_button, "field 'mPhoneButton'");
    view = finder.findRequiredView(source, R.id.email_button, "field 'mEmailButton'");
    target.mEmailButton = (ProfileSocialButton) finder.castView(view, R.id.email_button, "field 'mEmailButton'");
    view = finder.findRequiredView(source, R.id.website_button, "field 'mWebsiteButton'");
    target.mWebsiteButton = (ProfileSocialButton) finder.castView(view, R.id.website_button, "field 'mWebsiteButton'");
    view = finder.findRequiredView(source, R.id.vcard_button, "field 'mVcardButton'");
    target.mVcardButton = (ProfileSocialButton) finder.castView(view, R.id.vcard_button, "field 'mVcardButton'");
    // The list follows the id order of the @BindViews annotation on the fragment field, with the
    // container fifth. The fragment's counting loop skips the container by identity.
    target.allButtons = butterknife.internal.Utils.listOf(new View[]{
        (View) finder.findRequiredView(source, R.id.facebook_button, "field 'allButtons'"),
        (View) finder.findRequiredView(source, R.id.twitter_button, "field 'allButtons'"),
        (View) finder.findRequiredView(source, R.id.linked_in_button, "field 'allButtons'"),
        (View) finder.findRequiredView(source, R.id.google_plus_button, "field 'allButtons'"),
        (View) finder.findRequiredView(source, R.id.social_panel_container, "field 'allButtons'"),
        (View) finder.findRequiredView(source, R.id.phone_button, "field 'allButtons'"),
        (View) finder.findRequiredView(source, R.id.email_button, "field 'allButtons'"),
        (View) finder.findRequiredView(source, R.id.website_button, "field 'allButtons'"),
        (View) finder.findRequiredView(source, R.id.vcard_button, "field 'allButtons'")});
    return unbinder;
  }

  protected ProfileContactsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ProfileContactsFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}

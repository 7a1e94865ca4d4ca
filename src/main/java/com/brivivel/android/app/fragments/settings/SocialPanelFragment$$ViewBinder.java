/*
 * Binds a SocialPanelFragment layout to its fields: the container goes to mButtonsLayout, and four
 * switches go into the mSocialSwitches list. bind returns an unbinder that later nulls those same
 * fields.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.SocialSwitch;
import com.brivivel.confl01ki5.R;

public class SocialPanelFragment$$ViewBinder<T extends SocialPanelFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.social_panel_container, "field 'mButtonsLayout'");
    target.mButtonsLayout = finder.castView(view, R.id.social_panel_container, "field 'mButtonsLayout'");
    // The array order fixes list indices 0 to 3 as twitter, facebook, google and linked-in, which
    // the fragment pairs with its login flags. Each required lookup throws if that view is missing
    // from the layout.
    target.mSocialSwitches = butterknife.internal.Utils.listOf(new SocialSwitch[]{
        (SocialSwitch) finder.findRequiredView(source, R.id.twitter_checkbox, "field 'mSocialSwitches'"),
        (SocialSwitch) finder.findRequiredView(source, R.id.facebook_checkbox, "field 'mSocialSwitches'"),
        (SocialSwitch) finder.findRequiredView(source, R.id.google_checkbox, "field 'mSocialSwitches'"),
        (SocialSwitch) finder.findRequiredView(source, R.id.linked_in_checkbox, "field 'mSocialSwitches'")});
    return unbinder;
  }

  protected SocialPanelFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SocialPanelFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}

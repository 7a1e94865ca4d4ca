/*
 * Wires a GeneralSettingsFragment to its layout. bind looks up each required view by id in source.
 * It stores the logout view, the messaging switch and the email/password row in the fragment. It
 * attaches a debouncing click listener to each clickable row, and that listener calls back into
 * the fragment. Each clickable view is also recorded in the unbinder, which bind returns so that
 * the listeners can later be detached and the fields cleared.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class GeneralSettingsFragment$$ViewBinder<T extends GeneralSettingsFragment>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GeneralSettingsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the layout lacks the id. The logout view is
    // both a fragment field and a click target, so it is stored in both places.
    view = finder.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onLogoutClick'");
    target.mLogout = view;
    unbinder.logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.private_messages_switch, "field 'privateMessagesSwitch'");
    // castView reports a wrong view type using the same description, not as a bare cast error.
    target.privateMessagesSwitch = (SwitchCompat) finder.castView(view, R.id.private_messages_switch, "field 'privateMessagesSwitch'");
    view = finder.findRequiredView(source, R.id.profile_email_pswd_edit_settings, "field 'changeEmailPasswd'");
    target.changeEmailPasswd = (TextView) finder.castView(view, R.id.profile_email_pswd_edit_settings, "field 'changeEmailPasswd'");
    // The rows from here on have only click methods, so no fragment field is set. The unbinder
    // keeps each view only to remove its listener.
    view = finder.findRequiredView(source, R.id.private_policy, "method 'openPrivatePolicy'");
    unbinder.privacyPolicyView = view;
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.terms_of_services, "method 'openTermsOfServices'");
    unbinder.termsView = view;
    view.setOnClickListener(new TermsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.profile_edit_settings, "method 'onEditProfile'");
    unbinder.editProfileView = view;
    view.setOnClickListener(new EditProfileClickListener(this, target));
    view = finder.findRequiredView(source, R.id.device_manage, "method 'manageDevices'");
    unbinder.manageDevicesView = view;
    view.setOnClickListener(new ManageDevicesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.notifications_settings, "method 'onEditNotifications'");
    unbinder.notificationsView = view;
    view.setOnClickListener(new NotificationsClickListener(this, target));
    return unbinder;
  }

  /**
   * Kept as a separate step so that a subclass can return an unbinder that clears more fields.
   */
  protected GeneralSettingsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GeneralSettingsFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}

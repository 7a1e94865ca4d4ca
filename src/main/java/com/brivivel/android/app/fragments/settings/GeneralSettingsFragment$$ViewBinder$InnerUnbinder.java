/*
 * Undoes the bindings that GeneralSettingsFragment$$ViewBinder made. It keeps each clickable view
 * so that unbind can remove its click listener. It also nulls the fragment's three bound fields.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.Unbinder;

public class GeneralSettingsFragment$$ViewBinder$InnerUnbinder<T extends GeneralSettingsFragment>
  implements Unbinder {
  private T target;

  View logoutView;

  View privacyPolicyView;

  View termsView;

  View editProfileView;

  View manageDevicesView;

  View notificationsView;

  protected GeneralSettingsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind finds target already null and fails instead of clearing twice. The target is
    // nulled only after clearFields has finished with it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    this.logoutView.setOnClickListener(null);
    target.mLogout = null;
    target.privateMessagesSwitch = null;
    target.changeEmailPasswd = null;
    this.privacyPolicyView.setOnClickListener(null);
    this.termsView.setOnClickListener(null);
    this.editProfileView.setOnClickListener(null);
    this.manageDevicesView.setOnClickListener(null);
    this.notificationsView.setOnClickListener(null);
  }
}

/*
 * Forwards a click on the edit-profile row to the fragment's onEditProfile, after
 * DebouncingOnClickListener has dropped clicks that arrive before its re-enable step runs.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditProfileClickListener extends DebouncingOnClickListener {
  final GeneralSettingsFragment$$ViewBinder binder;
  final GeneralSettingsFragment fragment;

  EditProfileClickListener(GeneralSettingsFragment$$ViewBinder binder,
      GeneralSettingsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onEditProfile();
  }
}

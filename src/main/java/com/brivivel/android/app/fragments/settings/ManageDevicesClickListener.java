/*
 * Forwards a click on the device-management row to the fragment's manageDevices, after
 * DebouncingOnClickListener has dropped clicks that arrive before its re-enable step.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageDevicesClickListener extends DebouncingOnClickListener {
  final GeneralSettingsFragment$$ViewBinder binder;
  final GeneralSettingsFragment fragment;

  ManageDevicesClickListener(GeneralSettingsFragment$$ViewBinder binder,
      GeneralSettingsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.manageDevices();
  }
}

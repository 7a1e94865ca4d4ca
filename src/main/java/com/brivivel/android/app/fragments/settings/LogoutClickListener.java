/*
 * Forwards a click on the logout view to the fragment's onLogoutClick, after
 * DebouncingOnClickListener has dropped clicks that arrive before its re-enable step.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
  final GeneralSettingsFragment$$ViewBinder binder;
  final GeneralSettingsFragment fragment;

  LogoutClickListener(GeneralSettingsFragment$$ViewBinder binder, GeneralSettingsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onLogoutClick();
  }
}

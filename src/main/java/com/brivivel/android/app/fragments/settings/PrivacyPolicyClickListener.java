/*
 * Forwards a click on the privacy-policy row to the fragment's openPrivatePolicy, after
 * DebouncingOnClickListener has dropped clicks that arrive before its re-enable step.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyPolicyClickListener extends DebouncingOnClickListener {
  final GeneralSettingsFragment$$ViewBinder binder;
  final GeneralSettingsFragment fragment;

  PrivacyPolicyClickListener(GeneralSettingsFragment$$ViewBinder binder,
      GeneralSettingsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openPrivatePolicy();
  }
}

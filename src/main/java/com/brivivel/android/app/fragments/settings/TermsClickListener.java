/*
 * Forwards a click on the terms row to the fragment's openTermsOfServices, after
 * DebouncingOnClickListener has dropped clicks that arrive before its re-enable step runs.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermsClickListener extends DebouncingOnClickListener {
  final GeneralSettingsFragment$$ViewBinder binder;
  final GeneralSettingsFragment fragment;

  TermsClickListener(GeneralSettingsFragment$$ViewBinder binder, GeneralSettingsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openTermsOfServices();
  }
}

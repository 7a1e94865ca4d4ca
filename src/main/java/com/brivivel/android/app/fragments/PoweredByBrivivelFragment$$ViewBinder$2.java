/*
 * Click listener for the email container. It ignores rapid repeat taps and passes each accepted
 * tap to the fragment's onContactUsViaEmailClick. Each bind creates one listener, which keeps the
 * fragment reference.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PoweredByBrivivelFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final PoweredByBrivivelFragment$$ViewBinder binder;

  final PoweredByBrivivelFragment target;

  PoweredByBrivivelFragment$$ViewBinder$2(PoweredByBrivivelFragment$$ViewBinder binder, PoweredByBrivivelFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onContactUsViaEmailClick();
  }
}

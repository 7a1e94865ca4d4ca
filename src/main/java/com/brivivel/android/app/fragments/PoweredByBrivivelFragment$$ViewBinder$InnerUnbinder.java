/*
 * Holds the three views that got click listeners during binding, so unbind can remove those
 * listeners and null the fragment's app ID label. Unbind works once: it clears target afterwards,
 * so a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

public class PoweredByBrivivelFragment$$ViewBinder$InnerUnbinder<T extends PoweredByBrivivelFragment> implements Unbinder {
  private T target;

  View requestADemoView;

  View contactUsEmailView;

  View contactUsCallView;

  protected PoweredByBrivivelFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    clearBindings(target);
    this.target = null;
  }

  /**
   * Setting each listener to null drops the view's reference to the listener, and with it the
   * listener's reference to the fragment.
   */
  protected void clearBindings(T target) {
    target.mAppIDView = null;

    requestADemoView.setOnClickListener(null);
    contactUsEmailView.setOnClickListener(null);
    contactUsCallView.setOnClickListener(null);
  }
}

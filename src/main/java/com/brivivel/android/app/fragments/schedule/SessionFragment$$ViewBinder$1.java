/*
 * Click listener on the polls layout; each click that the base listener does not debounce calls
 * onPollsClick on the bound fragment, ignoring the clicked view.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final SessionFragment$$ViewBinder binder;

  final SessionFragment target;

  SessionFragment$$ViewBinder$1(SessionFragment$$ViewBinder binder, SessionFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onPollsClick();
  }
}

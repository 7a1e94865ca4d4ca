/*
 * Click listener on the description category header; each click that the base listener does not
 * debounce passes the clicked view to the fragment's onHeaderClick.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final SessionFragment$$ViewBinder binder;

  final SessionFragment target;

  SessionFragment$$ViewBinder$2(SessionFragment$$ViewBinder binder, SessionFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onHeaderClick(view);
  }
}

package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Submit button listener that forwards each click to onCheckInClick. Debouncing is inherited from
 * DebouncingClickListener.
 */
class AccessCodeFragment$$ViewBinder$1 extends DebouncingClickListener {
  final AccessCodeFragment$$ViewBinder binder;

  final AccessCodeFragment fragment;

  AccessCodeFragment$$ViewBinder$1(final AccessCodeFragment$$ViewBinder binder, final AccessCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;

  }

  @Override
  public void doClick(View view) {
    fragment.onCheckInClick();
  }
}

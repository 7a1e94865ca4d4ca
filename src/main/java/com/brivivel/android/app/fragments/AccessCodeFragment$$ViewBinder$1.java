package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Submit button listener that forwards each click to onCheckInClick. Debouncing is inherited from
 * DebouncingOnClickListener.
 */
class AccessCodeFragment$$ViewBinder$1 extends DebouncingOnClickListener {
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

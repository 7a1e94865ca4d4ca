/*
 * Click listener that the request-a-demo view binder attaches to the submit button. The debouncing
 * base class lets a click through and then doClick calls the fragment's onSubmitClick.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestADemoFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final RequestADemoFragment$$ViewBinder binder;

  final RequestADemoFragment fragment;

  RequestADemoFragment$$ViewBinder$1(RequestADemoFragment$$ViewBinder binder, RequestADemoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onSubmitClick();
  }
}

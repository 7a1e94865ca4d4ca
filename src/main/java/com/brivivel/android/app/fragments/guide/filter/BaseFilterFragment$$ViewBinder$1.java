/*
 * Click listener for the apply button that calls showResults on the fragment.
 * DebouncingOnClickListener ignores repeated clicks that arrive too quickly.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseFilterFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final BaseFilterFragment$$ViewBinder binder;

  final BaseFilterFragment fragment;

  BaseFilterFragment$$ViewBinder$1(BaseFilterFragment$$ViewBinder binder, BaseFilterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.showResults();
  }
}

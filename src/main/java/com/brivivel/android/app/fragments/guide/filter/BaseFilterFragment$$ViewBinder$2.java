/*
 * Click listener for the reset button that calls reset on the fragment, which clears the filter
 * and reloads it.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseFilterFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final BaseFilterFragment$$ViewBinder binder;

  final BaseFilterFragment fragment;

  BaseFilterFragment$$ViewBinder$2(BaseFilterFragment$$ViewBinder binder, BaseFilterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.reset();
  }
}

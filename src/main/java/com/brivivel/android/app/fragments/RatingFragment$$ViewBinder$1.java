/*
 * Click listener that calls the rating fragment's onSubmit when the submit button is tapped,
 * ignoring rapid repeat taps; bind creates it and unbind removes it.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RatingFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final RatingFragment$$ViewBinder binder;

  final RatingFragment target;

  RatingFragment$$ViewBinder$1(RatingFragment$$ViewBinder binder, RatingFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onSubmit();
  }
}

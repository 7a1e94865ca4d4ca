/*
 * Click listener that the holder's view binder attaches to the Google Plus button. Each click the
 * debouncing base class lets through calls the holder's onGooglePlusClick, which reports platform
 * id 3.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$4 extends DebouncingOnClickListener {
  final SocialButtonsFragment$ButtonsViewHolder$$ViewBinder binder;

  final SocialButtonsFragment$ButtonsViewHolder holder;

  SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$4(SocialButtonsFragment$ButtonsViewHolder$$ViewBinder binder,
      SocialButtonsFragment$ButtonsViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.onGooglePlusClick();
  }
}

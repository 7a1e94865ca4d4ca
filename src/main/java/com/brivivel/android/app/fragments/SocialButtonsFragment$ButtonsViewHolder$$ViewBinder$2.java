/*
 * Click listener that the holder's view binder attaches to the Facebook button. Each click the
 * debouncing base class lets through calls the holder's onFacebookClick, which reports platform id
 * 4.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$2 extends DebouncingOnClickListener {
  final SocialButtonsFragment$ButtonsViewHolder$$ViewBinder binder;

  final SocialButtonsFragment$ButtonsViewHolder holder;

  SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$2(SocialButtonsFragment$ButtonsViewHolder$$ViewBinder binder,
      SocialButtonsFragment$ButtonsViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.onFacebookClick();
  }
}

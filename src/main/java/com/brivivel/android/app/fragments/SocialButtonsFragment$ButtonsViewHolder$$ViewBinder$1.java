/*
 * Click listener that the holder's view binder attaches to the LinkedIn button. Each click the
 * debouncing base class lets through calls the holder's onLinkedInClick, which reports platform id
 * 2.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$1 extends DebouncingOnClickListener {
  final SocialButtonsFragment$ButtonsViewHolder$$ViewBinder binder;

  final SocialButtonsFragment$ButtonsViewHolder holder;

  SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$1(SocialButtonsFragment$ButtonsViewHolder$$ViewBinder binder,
      SocialButtonsFragment$ButtonsViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.onLinkedInClick();
  }
}

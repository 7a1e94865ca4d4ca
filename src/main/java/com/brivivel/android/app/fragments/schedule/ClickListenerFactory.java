/*
 * Click listener bound to one SessionFragment. It forwards every click, with the clicked view, to
 * that fragment's onStickyHeaderClick, and create builds a new instance on each call.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

final class ClickListenerFactory implements View.OnClickListener {
  private final SessionFragment fragment;

  private ClickListenerFactory(final SessionFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(final SessionFragment fragment) {
    return new ClickListenerFactory(fragment);
  }

  @Override
  public void onClick(final View view) {
    fragment.onStickyHeaderClick(view);
  }
}

/*
 * Relays every layout change of the view it is attached to, with both the new and the old left,
 * top, right and bottom bounds, to InteractiveMapFragment.onSlidingCardLayoutChange. This lets the
 * fragment compare the old and new bounds of that view.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class InteractiveMapLayoutListener implements View.OnLayoutChangeListener {
  private final InteractiveMapFragment fragment;

  private InteractiveMapLayoutListener(InteractiveMapFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnLayoutChangeListener create(InteractiveMapFragment fragment) {
    return new InteractiveMapLayoutListener(fragment);
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    this.fragment.onSlidingCardLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
  }
}

/*
 * Click listener that forwards every click, with the clicked view, to the menu fragment's
 * onCreateAccountClicked, whatever view it is attached to.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final class LeftMenuClickListener implements View.OnClickListener {
  private final LeftMenuFragment fragment;

  private LeftMenuClickListener(LeftMenuFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LeftMenuFragment fragment) {
    return new LeftMenuClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCreateAccountClicked(view);
  }
}

/*
 * Click listener for the create-account button: each click that the debouncing base class lets
 * through calls the fragment's onProfileClicked.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

class LeftMenuFragment$$ViewBinder$6 extends butterknife.internal.DebouncingOnClickListener {
  final LeftMenuFragment$$ViewBinder binder;

  final LeftMenuFragment target;

  LeftMenuFragment$$ViewBinder$6(LeftMenuFragment$$ViewBinder binder, LeftMenuFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onProfileClicked();
  }
}

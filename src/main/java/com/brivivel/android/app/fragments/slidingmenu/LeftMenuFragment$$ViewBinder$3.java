/*
 * Click listener for the powered-by container: each click that the debouncing base class lets
 * through calls the fragment's onPoweredByBrivivelClick.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

class LeftMenuFragment$$ViewBinder$3 extends butterknife.internal.DebouncingOnClickListener {
  final LeftMenuFragment$$ViewBinder binder;

  final LeftMenuFragment target;

  LeftMenuFragment$$ViewBinder$3(LeftMenuFragment$$ViewBinder binder, LeftMenuFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onPoweredByBrivivelClick();
  }
}

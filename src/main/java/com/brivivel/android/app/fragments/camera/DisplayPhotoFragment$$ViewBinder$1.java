/*
 * ButterKnife click listener that the view binder puts on the OK view; the
 * DebouncingOnClickListener base calls doClick, which forwards to the fragment's onPhotoOk.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;

class DisplayPhotoFragment$$ViewBinder$1 extends butterknife.internal.DebouncingOnClickListener {
  final DisplayPhotoFragment$$ViewBinder binder;
  final DisplayPhotoFragment target;

  DisplayPhotoFragment$$ViewBinder$1(DisplayPhotoFragment$$ViewBinder binder, DisplayPhotoFragment displayPhotoFragment) {
    this.binder = binder;
    target = displayPhotoFragment;
  }

  @Override
  public void doClick(View p0) {
    target.onPhotoOk();
  }
}

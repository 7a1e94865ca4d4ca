package com.brivivel.android.app.fragments.camera;

import android.view.View;

/**
 * Click listener for the retake button; it calls onRetakePhoto, which acts as a back press.
 */
class DisplayPhotoFragment$$ViewBinder$2 extends butterknife.a.a_2 {
  final DisplayPhotoFragment$$ViewBinder binder;
  final DisplayPhotoFragment target;

  DisplayPhotoFragment$$ViewBinder$2(DisplayPhotoFragment$$ViewBinder binder, DisplayPhotoFragment displayPhotoFragment) {
    this.binder = binder;
    target = displayPhotoFragment;
  }

  @Override
  public void a(View p0) {
    target.onRetakePhoto();
  }
}

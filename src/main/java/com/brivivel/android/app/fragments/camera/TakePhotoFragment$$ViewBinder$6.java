/*
 * Forwards a debounced click on its view to the target fragment's onCloseClick handler, whatever
 * view was passed in.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakePhotoFragment$$ViewBinder$6 extends DebouncingOnClickListener
{
  final TakePhotoFragment$$ViewBinder binder;
  final TakePhotoFragment target;

  /**
   * Keeps the fragment to call back, plus the binder whose bind call created this listener.
   */
  TakePhotoFragment$$ViewBinder$6(TakePhotoFragment$$ViewBinder binder, TakePhotoFragment target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.onCloseClick();
  }
}

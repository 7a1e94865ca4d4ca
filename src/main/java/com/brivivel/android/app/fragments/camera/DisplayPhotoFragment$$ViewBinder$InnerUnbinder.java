/*
 * Holds the target fragment plus the OK and retake views, so unbinding can detach their click
 * listeners and null the fragment's bound view fields.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;

import butterknife.Unbinder;

/**
* Clears the views and click listeners bound by DisplayPhotoFragment$$ViewBinder.
*/
public class DisplayPhotoFragment$$ViewBinder$InnerUnbinder<T extends DisplayPhotoFragment> implements Unbinder {
  private T target;

  View okView;

  View retakeView;

  protected DisplayPhotoFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // Setting target to null after releaseViews makes a second unbind throw instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }

  protected void releaseViews(T target) {
    target.mImageView = null;

    okView.setOnClickListener(null);
    target.mOkView = null;

    retakeView.setOnClickListener(null);
  }
}

/*
 * Clears the seven view fields that the Butter Knife binder set on an InteractiveMapFragment.
 * unbind nulls them through unbindViews and then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.brivivel.android.app.fragments.guide;

import butterknife.Unbinder;

public class InteractiveMapFragment$$ViewBinder$InnerUnbinder<T extends InteractiveMapFragment> implements Unbinder {
  private T target;

  protected InteractiveMapFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  protected void unbindViews(T target) {
    target.mMapView = null;
    target.mSlidingUpLayout = null;
    target.mBoothContentContainer = null;
    target.mBoothName = null;
    target.mBoothNumber = null;
    target.mSlidingCard = null;
    target.mProgressLayout = null;
  }
}

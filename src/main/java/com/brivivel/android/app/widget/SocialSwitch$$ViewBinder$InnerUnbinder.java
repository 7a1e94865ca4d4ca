/*
 * Clears the three SocialSwitch view fields set by the view binder. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.brivivel.android.app.widget;

import butterknife.Unbinder;

public class SocialSwitch$$ViewBinder$InnerUnbinder<T extends SocialSwitch> implements Unbinder {
  private T target;

  protected SocialSwitch$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.mIconImageView = null;
    target.mTextTextView = null;
    target.mOptionsButton = null;
  }
}

/*
 * Clears the six view fields of a TwitterAdapter$ViewHolder that the matching ViewBinder filled
 * in; unbind may run once, then target is null.
 */
package com.brivivel.android.app.adapters.guide;

import butterknife.Unbinder;

public class TwitterAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends TwitterAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected TwitterAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    target = null;
  }

  /**
   * Protected, so a subclass can clear more fields.
   */
  protected void unbindFields(T target) {
    target.text = null;
    target.username = null;
    target.usernameRt = null;
    target.time = null;
    target.imageView = null;
    target.source = null;
  }
}

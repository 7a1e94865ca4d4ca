/*
 * Holds the activity whose view fields were bound. On unbind it nulls those fields through
 * clearViews, so the activity keeps no reference to its views. A second unbind throws because
 * target is already null.
 */
package com.brivivel.android.app.activities;

import butterknife.Unbinder;

public class BaseMainActivity$$ViewBinder$InnerUnbinder<T extends BaseMainActivity> implements Unbinder {
  private T target;

  protected BaseMainActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    this.target = null;
  }

  /**
   * Subclasses override this to null their own fields, and they call super first so the base field
   * is cleared too.
   */
  protected void clearViews(T target) {
    target.mNoInternetConnectionView = null;
  }
}

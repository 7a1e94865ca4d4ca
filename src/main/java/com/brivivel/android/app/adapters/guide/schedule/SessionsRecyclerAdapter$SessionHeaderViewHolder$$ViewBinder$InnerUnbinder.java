/*
 * Clears the three view fields set by the time header binder; unbind works once and throws if
 * called again after the target is dropped.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import butterknife.Unbinder;

public class SessionsRecyclerAdapter$SessionHeaderViewHolder$$ViewBinder$InnerUnbinder<T extends SessionsRecyclerAdapter$SessionHeaderViewHolder> implements Unbinder {
  private T target;

  protected SessionsRecyclerAdapter$SessionHeaderViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Nulls each field so the holder no longer references its views.
   */
  protected void clearViews(T target) {
    target.headerTextView = null;
    target.clockView = null;
    target.topLineView = null;
  }
}

/*
 * Releases the two view fields set on a MyScheduleFragment: unbind nulls them once and drops its
 * target, so any later unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.schedule;

import butterknife.Unbinder;

public class MyScheduleFragment$$ViewBinder$InnerUnbinder<T extends MyScheduleFragment> implements Unbinder {
  private T target;

  protected MyScheduleFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mRecyclerView = null;
    target.mEmpty = null;
  }
}

/*
 * Releases the view references that DayFragment$$ViewBinder set on a DayFragment: unbind nulls the
 * three bound fields and then drops its target, so any later unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.schedule;

import butterknife.Unbinder;

public class DayFragment$$ViewBinder$InnerUnbinder<T extends DayFragment> implements Unbinder {
  private T target;

  protected DayFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mRecyclerView = null;
    target.mNoContent = null;
    target.mStickyHeaderLayout = null;
  }
}

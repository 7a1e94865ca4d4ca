/*
 * Clears the three view fields that the SchedulePagerFragment binder set, and allows this only
 * once per target.
 */
package com.brivivel.android.app.fragments.schedule;

import butterknife.Unbinder;

public class SchedulePagerFragment$$ViewBinder$InnerUnbinder<T extends SchedulePagerFragment> implements Unbinder {
  private T target;

  protected SchedulePagerFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mProgressLayout = null;
  }
}

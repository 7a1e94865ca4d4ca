/*
 * Clears the three view fields bound on a GuideDashboardFragment when unbind is called, and
 * refuses a second unbind; clearFields is protected so a subclass can clear more fields.
 */
package com.brivivel.android.app.fragments.guide;

import butterknife.Unbinder;

public class GuideDashboardFragment$$ViewBinder$InnerUnbinder<T extends GuideDashboardFragment> implements Unbinder {
  private T target;

  protected GuideDashboardFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mViewPager = null;
    target.mHeaderView = null;
    target.mCirclePageIndicator = null;
  }
}

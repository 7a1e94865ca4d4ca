/*
 * Releases the view pager, progress layout and tab layout fields that PagerFragment$$ViewBinder
 * set. This unbinder can be used only once.
 */
package com.brivivel.android.app.fragments.guide;

import butterknife.Unbinder;

public class PagerFragment$$ViewBinder$InnerUnbinder<T extends PagerFragment> implements Unbinder {
  private T target;

  protected PagerFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // Because target is nulled after release, calling unbind again throws rather than touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    this.target = null;
  }

  protected void releaseViews(T target) {
    target.mViewPager = null;
    target.mProgressLayout = null;
    target.mTabLayout = null;
  }
}

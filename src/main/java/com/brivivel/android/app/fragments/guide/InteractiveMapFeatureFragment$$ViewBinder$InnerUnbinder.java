/*
 * Releases the three view references the fragment's binder assigned, through unbind, which clears
 * them via clearViews and then drops its target.
 */
package com.brivivel.android.app.fragments.guide;

import butterknife.Unbinder;

public class InteractiveMapFeatureFragment$$ViewBinder$InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment> implements Unbinder {
  private T target;

  protected InteractiveMapFeatureFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
      target.mViewPager = null;
      target.mProgressLayout = null;
      target.mTabLayout = null;

  }
}

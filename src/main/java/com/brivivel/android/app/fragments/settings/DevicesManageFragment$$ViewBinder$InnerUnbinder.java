/*
 * Reverses DevicesManageFragment$$ViewBinder's work. unbind nulls the fragment's recycler and
 * swipe-layout fields and removes the logout container's click listener, then drops the target, so
 * a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.Unbinder;

public class DevicesManageFragment$$ViewBinder$InnerUnbinder<T extends DevicesManageFragment> implements Unbinder {
  private T target;

  View logoutContainer;

  protected DevicesManageFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    logoutContainer.setOnClickListener(null);
  }
}

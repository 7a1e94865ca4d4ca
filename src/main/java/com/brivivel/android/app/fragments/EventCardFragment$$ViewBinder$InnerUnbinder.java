/*
 * Clears the eight view fields of an EventCardFragment and permits this once. unbind drops its
 * target afterwards, so a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import butterknife.Unbinder;

public class EventCardFragment$$ViewBinder$InnerUnbinder<T extends EventCardFragment> implements Unbinder {
  private T target;

  protected EventCardFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  /**
   * Protected so a subclass unbinder can override it and clear additional fields.
   */
  protected void unbindViews(T target) {
    target.description = null;
    target.location = null;
    target.venue = null;
    target.mCheckInButton = null;
    target.mBuyTicketsButton = null;
    target.mHeaderView = null;
    target.mapView = null;
    target.mProgressLayout = null;
  }
}

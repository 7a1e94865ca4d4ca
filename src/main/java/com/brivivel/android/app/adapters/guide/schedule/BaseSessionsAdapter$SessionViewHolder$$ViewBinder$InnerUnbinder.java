/*
 * Releases the view references that the session row binder assigned, nulling each bound field of
 * the holder it was created for.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import butterknife.Unbinder;

public class BaseSessionsAdapter$SessionViewHolder$$ViewBinder$InnerUnbinder<T extends BaseSessionsAdapter$SessionViewHolder> implements Unbinder {
  private T target;

  protected BaseSessionsAdapter$SessionViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * A second call throws, because target is set to null after the first clearing.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.titleTextView = null;
    target.startTimeTextView = null;
    target.endTimeTextView = null;
    target.locationTextView = null;
    target.tracksView = null;
    target.reminderButton = null;
    target.reminderMinutesTextView = null;
    target.mSessionNowView = null;
  }
}

/*
 * Releases the views bound into an EventCardAdapter$ViewHolder. unbind nulls all seven view fields
 * of the target and then drops the target reference, so a second unbind call throws
 * IllegalStateException instead of clearing the holder twice.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class EventCardAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends EventCardAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected EventCardAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.icon = null;
    target.name = null;
    target.date = null;
    target.location = null;
    target.checkinedImageView = null;
    target.unlockedImageView = null;
    target.eventbriteImageView = null;
  }
}

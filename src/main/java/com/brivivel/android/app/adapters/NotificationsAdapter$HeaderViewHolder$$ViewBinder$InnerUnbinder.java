/*
 * Releases a header holder's view references. unbind nulls the four view fields through clearViews
 * and then drops its own target, so a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class NotificationsAdapter$HeaderViewHolder$$ViewBinder$InnerUnbinder<T extends NotificationsAdapter$HeaderViewHolder> implements Unbinder {
  private T target;

  protected NotificationsAdapter$HeaderViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target){
    target.icon = null;
    target.name = null;
    target.clearButton = null;
    target.clearConfirmationButton = null;

  }
}

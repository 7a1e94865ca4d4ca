/*
 * Releases a notification row holder's view references. unbind nulls the four view fields and then
 * drops its target, so a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class NotificationsAdapter$NotificationViewHolder$$ViewBinder$InnerUnbinder<T extends NotificationsAdapter$NotificationViewHolder> implements Unbinder {
  private T target;

  protected NotificationsAdapter$NotificationViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target){
    target.mainIcon = null;
    target.smallIcon = null;
    target.text = null;
    // dAvatarSize is an int rather than a view, so it is left as it is.
    target.time = null;

  }
}

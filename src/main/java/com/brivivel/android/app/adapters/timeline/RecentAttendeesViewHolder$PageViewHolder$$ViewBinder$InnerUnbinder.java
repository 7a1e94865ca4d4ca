/*
 * Releases a PageViewHolder's bindings: unbind nulls the name, position and company text views and
 * the badge icon, then drops the target, so a repeated unbind throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.timeline;

import butterknife.Unbinder;

/** InnerUnbinder */
public class RecentAttendeesViewHolder$PageViewHolder$$ViewBinder$InnerUnbinder<T extends RecentAttendeesViewHolder$PageViewHolder> implements Unbinder {
  private T target;
  protected RecentAttendeesViewHolder$PageViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }
  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }
  protected void clearFields(T target) {
    target.nameTextView = null;
    target.positionTextView = null;
    target.companyTextView = null;
    target.badgeIcon = null;
  }
}

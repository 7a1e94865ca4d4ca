/*
 * Nulls the icon, name and checkout views of an EventViewHolder on the first unbind and throws
 * IllegalStateException on any later call, since the target reference is then dropped.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class MenuEventAdapter$EventViewHolder$$ViewBinder$InnerUnbinder<T extends MenuEventAdapter$EventViewHolder> implements Unbinder {
  private T target;

  protected MenuEventAdapter$EventViewHolder$$ViewBinder$InnerUnbinder(final T target) {
    this.target = target;
  }

  protected void clearFields(T target) {
    target.icon = null;
    target.name = null;
    target.checkoutView = null;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }
}

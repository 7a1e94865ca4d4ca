/*
 * Clears the single text view of a dropdown ViewHolder; unbind works once and then throws
 * IllegalStateException, because the stored target is set to null.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class NavigatorDropdownAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends NavigatorDropdownAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected NavigatorDropdownAdapter$ViewHolder$$ViewBinder$InnerUnbinder(final T target) {
    this.target = target;
  }

  protected void clearFields(T target) {
    target.text = null;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }
}

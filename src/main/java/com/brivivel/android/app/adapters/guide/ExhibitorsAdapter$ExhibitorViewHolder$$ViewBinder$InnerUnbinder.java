/*
 * Releases the four view references the binder put on an exhibitor holder; unbind nulls them once,
 * drops the holder, and throws IllegalStateException on any later call.
 */
package com.brivivel.android.app.adapters.guide;

import butterknife.Unbinder;

public class ExhibitorsAdapter$ExhibitorViewHolder$$ViewBinder$InnerUnbinder<T extends ExhibitorsAdapter$ExhibitorViewHolder> implements Unbinder {
  private T target;

  protected ExhibitorsAdapter$ExhibitorViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.photoImageView = null;
    target.name = null;
    target.booth = null;
    target.bookmarkButton = null;
  }
}

/*
 * Releases the four view references the binder put on a document holder; unbind nulls them once,
 * drops the holder, and throws IllegalStateException on any later call.
 */
package com.brivivel.android.app.adapters.guide;

import butterknife.Unbinder;

public class DocumentsAdapter$DocumentViewHolder$$ViewBinder$InnerUnbinder<T extends DocumentsAdapter$DocumentViewHolder> implements Unbinder {
  private T target;

  protected DocumentsAdapter$DocumentViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.icon = null;
    target.nameTextView = null;
    target.sizeTextView = null;
    target.rootView = null;
  }
}

/*
 * Releases the view references the binder put on an about-section holder: unbind clears the
 * container and text fields once, then forgets the holder.
 */
package com.brivivel.android.app.adapters.guide;

import butterknife.Unbinder;

public class AboutAdapter$AboutSectionViewHolder$$ViewBinder$InnerUnbinder<T extends AboutAdapter$AboutSectionViewHolder> implements Unbinder {
  private T target;

  protected AboutAdapter$AboutSectionViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // The target is nulled after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.container = null;
    target.textView = null;
  }
}

/*
 * Clears the four view fields of a SponsorsViewHolder that the matching ViewBinder filled in;
 * unbind works once, and afterwards target is null.
 */
package com.brivivel.android.app.adapters.guide;

import butterknife.Unbinder;

public class SponsorsAdapter$SponsorsViewHolder$$ViewBinder$InnerUnbinder<T extends SponsorsAdapter$SponsorsViewHolder> implements Unbinder {
  private T target;

  protected SponsorsAdapter$SponsorsViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    target = null;
  }

  /**
   * Protected, so a subclass can override it to clear more fields.
   */
  protected void unbindFields(T target) {
    target.photoImageView = null;
    target.sponsorTextView = null;
    target.levelTextView = null;
    target.bookmarksButton = null;
  }
}

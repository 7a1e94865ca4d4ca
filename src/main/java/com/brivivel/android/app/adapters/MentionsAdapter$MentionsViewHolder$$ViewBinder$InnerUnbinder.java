/*
 * Nulls the four view references of a MentionsViewHolder on the first unbind; a second call throws
 * IllegalStateException because the stored target is then null.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class MentionsAdapter$MentionsViewHolder$$ViewBinder$InnerUnbinder<T extends MentionsAdapter$MentionsViewHolder> implements Unbinder {
  private T target;

  protected MentionsAdapter$MentionsViewHolder$$ViewBinder$InnerUnbinder(final T target) {
    this.target = target;
  }

  /**
   * dSize is an int, so it keeps its value.
   */
  protected void clearFields(T target) {
    target.icon = null;
    target.name = null;
    target.position = null;
    target.company = null;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }
}

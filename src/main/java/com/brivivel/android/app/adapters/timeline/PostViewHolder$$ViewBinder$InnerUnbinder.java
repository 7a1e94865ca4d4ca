/*
 * Unbinder for post holders: after the parent's fields are cleared, it also nulls the message and
 * hidden-layout fields.
 */
package com.brivivel.android.app.adapters.timeline;

public class PostViewHolder$$ViewBinder$InnerUnbinder<T extends PostViewHolder> extends ContentViewHolder$$ViewBinder.InnerUnbinder<T> {
  protected PostViewHolder$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override protected void unbindFields(T target) {
    super.unbindFields(target);
    target.message = null;
    target.hiddenLayout = null;
  }
}

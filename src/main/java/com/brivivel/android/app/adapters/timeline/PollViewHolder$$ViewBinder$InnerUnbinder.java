/*
 * Clears the two text fields that the poll binder set on its holder. Unbind works once per
 * instance: it nulls its target afterwards, so a second call throws.
 */
package com.brivivel.android.app.adapters.timeline;

import butterknife.Unbinder;

public class PollViewHolder$$ViewBinder$InnerUnbinder<T extends PollViewHolder> implements Unbinder {
  private T target;

  protected PollViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  protected void unbindViews(T target) {
    target.mQuestionTextView = null;
    target.mTimeTextView = null;
  }
}

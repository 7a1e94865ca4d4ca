/*
 * Nulls the four view fields that the QuickPollButton binder filled; unbind works once and throws
 * if called again.
 */
package com.brivivel.android.app.widget;

import butterknife.Unbinder;

public class QuickPollButton$$ViewBinder$InnerUnbinder<T extends com.brivivel.android.app.widget.QuickPollButton> implements Unbinder {
  private T target;

  protected QuickPollButton$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Subclasses can override this to clear more fields.
   */
  protected void clearViews(T target) {
    target.letterTextView = null;
    target.mainTextView = null;
    target.checkBox = null;
    target.mQuestionLayout = null;
  }
}

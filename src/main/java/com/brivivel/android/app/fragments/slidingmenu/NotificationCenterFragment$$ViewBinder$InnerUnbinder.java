package com.brivivel.android.app.fragments.slidingmenu;

import butterknife.Unbinder;

/**
 * One-shot unbinder: after unbinding it drops the target, and any further call throws.
 */
public class NotificationCenterFragment$$ViewBinder$InnerUnbinder<T extends NotificationCenterFragment> implements Unbinder {
  private T target;

  protected NotificationCenterFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mListView = null;
    target.mSwipeRefreshLayout = null;
    target.mEmptyTextView = null;
    target.mNewMessagesTextView = null;
  }
}

package com.brivivel.android.app.fragments.slidingmenu;

import butterknife.Unbinder;

/**
 * One-shot unbinder: after unbinding it drops the target, and any further call throws.
 */
public class SearchFragment$$ViewBinder$InnerUnbinder<T extends SearchFragment> implements Unbinder {
  private T target;

  protected SearchFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mSearchEditText = null;
    target.mListView = null;
    target.mEmptyTextView = null;
  }
}

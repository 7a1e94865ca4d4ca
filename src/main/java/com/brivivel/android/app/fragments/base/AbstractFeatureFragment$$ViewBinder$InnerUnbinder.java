/*
 * Clears the three view fields that the matching view binder filled on one fragment. unbind works
 * once: it nulls the fields and drops its target, and a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.base;

import butterknife.Unbinder;

@SuppressWarnings("unchecked")
public class AbstractFeatureFragment$$ViewBinder$InnerUnbinder<T extends AbstractFeatureFragment> implements Unbinder {
  private T target;

  protected AbstractFeatureFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    target = null;
  }

  protected void unbindFields(T target) {
    target.mEmptyTextView = null;
    target.mNoContentTextView = null;
    target.mStickyHeaderLayout = null;
  }
}

/*
 * Holds the apply and reset views so that unbind can detach their listeners and clear the
 * fragment's mApplyButton.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;

import butterknife.Unbinder;

public class BaseFilterFragment$$ViewBinder$InnerUnbinder<T extends BaseFilterFragment> implements Unbinder {
  private T target;

  View applyButtonView;

  View resetButtonView;

  protected BaseFilterFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * Can be used only once: target is set to null after the first call, so a second call throws
   * IllegalStateException.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    applyButtonView.setOnClickListener(null);
    target.mApplyButton = null;

    resetButtonView.setOnClickListener(null);
  }
}

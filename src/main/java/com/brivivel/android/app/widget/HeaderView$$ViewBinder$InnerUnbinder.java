/*
 * Clears the six view fields that the binder filled on a HeaderView. Unbind works once per
 * instance, because it nulls its target and a second call throws.
 */
package com.brivivel.android.app.widget;

import butterknife.Unbinder;

public class HeaderView$$ViewBinder$InnerUnbinder<T extends HeaderView> implements Unbinder {
  private T target;

  protected HeaderView$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
      target.mBannerImageView = null;
      target.mPlaceholderImageView = null;
      target.mHeadline = null;
      target.mDate = null;
      target.mLocation = null;
      target.mBackgroudHeader = null;
  }
}

/*
 * Detaches a BarcodeScannerFragment from the views that its binder assigned. unbind runs
 * unbindViews and then drops the target, so a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.eventbrite;

import butterknife.Unbinder;

public class BarcodeScannerFragment$$ViewBinder$InnerUnbinder<T extends BarcodeScannerFragment> implements Unbinder {
  private T target;

  protected BarcodeScannerFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.unbindViews(target);
      target = null;
    }
  }

  /**
   * Only nulls the fields. This binder sets no listeners, so there is nothing to detach.
   */
  protected void unbindViews(T target) {
    target.mScannerView = null;
    target.mProgressLayout = null;
  }
}

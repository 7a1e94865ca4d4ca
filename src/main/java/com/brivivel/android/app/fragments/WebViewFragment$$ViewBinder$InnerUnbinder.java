/*
 * Clears the two views bound onto a WebViewFragment. Unbind can run only once: it nulls its
 * target, and a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import butterknife.Unbinder;

public class WebViewFragment$$ViewBinder$InnerUnbinder<T extends WebViewFragment> implements Unbinder {
  private T target;

  protected WebViewFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mWebView = null;
    target.mProgressLayout = null;
  }
}

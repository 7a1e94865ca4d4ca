/*
 * Releases the web view, time and title fields that NewsDetailsFragment$$ViewBinder set, so the
 * fragment stops holding its old views.
 */
package com.brivivel.android.app.fragments.guide;

import butterknife.Unbinder;

public class NewsDetailsFragment$$ViewBinder$InnerUnbinder<T extends NewsDetailsFragment> implements Unbinder {
  private T target;

  protected NewsDetailsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // The target is nulled after the first release, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    this.target = null;
  }

  protected void releaseViews(T target) {
    target.mWebView = null;
    target.mTime = null;
    target.mTitle = null;
  }
}

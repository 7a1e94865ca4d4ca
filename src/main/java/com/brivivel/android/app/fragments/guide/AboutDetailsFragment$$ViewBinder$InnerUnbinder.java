/*
 * Clears the two view fields that AboutDetailsFragment$$ViewBinder filled. Target is nulled after
 * the first unbind, so a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.guide;

import butterknife.Unbinder;

public class AboutDetailsFragment$$ViewBinder$InnerUnbinder<T extends AboutDetailsFragment>
    implements Unbinder {
    private T target;

    protected AboutDetailsFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }

    protected void unbindViews(T target) {
        target.mWebView = null;
        target.mTitleView = null;
    }
}

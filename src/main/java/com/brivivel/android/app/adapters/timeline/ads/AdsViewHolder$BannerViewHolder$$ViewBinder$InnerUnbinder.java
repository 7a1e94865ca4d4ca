/*
 * Clears the banner image view reference that the banner binder set. unbind works only once,
 * because it drops the target after clearing and throws IllegalStateException if called again.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import butterknife.Unbinder;

public class AdsViewHolder$BannerViewHolder$$ViewBinder$InnerUnbinder<T extends AdsViewHolder$BannerViewHolder>
        implements Unbinder {
    private T target;

    protected AdsViewHolder$BannerViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearViews(target);
        target = null;
    }

    protected void clearViews(T target) {
        target.mBannerImageView = null;
    }
}

/*
 * Releases the view references that the AdsViewHolder binder assigned: unbind nulls each bound
 * field on the held holder and then drops the holder, so the unbinder works once and a second call
 * fails instead of silently doing nothing.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import butterknife.Unbinder;

public class AdsViewHolder$$ViewBinder$InnerUnbinder<T extends AdsViewHolder>
        implements Unbinder {
    private T target;

    protected AdsViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearViews(target);
        // Clearing target is what makes the guard above reject any repeated unbind.
        target = null;
    }

    protected void clearViews(T target) {
        target.mTargetImageView = null;
        target.mTargetName = null;
        target.mTargetSubtitleTextView = null;
        target.mTargetSubsubtitleTextView = null;
        target.mSponsorLayout = null;
        target.mCaptionTextView = null;
        target.mMoreButton = null;
        target.mTimeTextView = null;
        target.mButton = null;
        target.mSponsoredContainer = null;
    }
}

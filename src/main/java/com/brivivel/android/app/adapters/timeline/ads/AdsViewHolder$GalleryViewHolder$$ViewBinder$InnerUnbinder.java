/*
 * Clears the pager reference held by the gallery sub-holder. The first unbind nulls the field and
 * the target, and any further call throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import butterknife.Unbinder;

public class AdsViewHolder$GalleryViewHolder$$ViewBinder$InnerUnbinder<T extends AdsViewHolder$GalleryViewHolder>
        implements Unbinder {
    private T target;

    protected AdsViewHolder$GalleryViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearViews(target);
        target = null;
    }

    protected void clearViews(T target) {
        target.mPager = null;
    }
}

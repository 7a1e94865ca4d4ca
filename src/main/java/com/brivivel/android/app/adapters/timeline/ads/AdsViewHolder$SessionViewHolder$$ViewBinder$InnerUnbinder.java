/*
 * Nulls the six session views held by the session sub-holder, which are the same fields the
 * session binder assigns, so they can be released. unbind drops the target afterward and throws if
 * it is called a second time.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import butterknife.Unbinder;

public class AdsViewHolder$SessionViewHolder$$ViewBinder$InnerUnbinder<T extends AdsViewHolder$SessionViewHolder>
        implements Unbinder {
    private T target;

    protected AdsViewHolder$SessionViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearViews(target);
        target = null;
    }

    protected void clearViews(T target) {
        target.titleTextView = null;
        target.timeTextView = null;
        target.locationTextView = null;
        target.trackView = null;
        target.reminderButton = null;
        target.reminderMinutesTextView = null;
    }
}

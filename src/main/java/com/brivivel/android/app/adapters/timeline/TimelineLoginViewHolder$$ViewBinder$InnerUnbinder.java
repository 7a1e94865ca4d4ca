/*
 * Undoes the login binder's work by removing the create-profile button's click listener; unbind
 * works once and throws on a repeat call.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;

public class TimelineLoginViewHolder$$ViewBinder$InnerUnbinder<T extends TimelineLoginViewHolder> implements Unbinder {
    /**
     * Set by the binder right after lookup, and unbind relies on it being non-null.
     */
    View button;
    private T target;

    protected TimelineLoginViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearClickListener(target);
        target = null;
    }

    protected void clearClickListener(T target) {
        button.setOnClickListener(null);
    }
}

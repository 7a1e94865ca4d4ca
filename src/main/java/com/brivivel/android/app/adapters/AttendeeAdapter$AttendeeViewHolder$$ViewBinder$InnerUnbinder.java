/*
 * Clears the five view fields that the matching view binder set on a holder. unbind works once: it
 * nulls its target afterwards, so a second call throws.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class AttendeeAdapter$AttendeeViewHolder$$ViewBinder$InnerUnbinder<T extends AttendeeAdapter$AttendeeViewHolder> implements Unbinder {
    private T target;

    protected AttendeeAdapter$AttendeeViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearViews(target);
        target = null;
    }

    /**
     * dSize is left as is, since it holds a plain int rather than a view.
     */
    protected void clearViews(T target){
        target.photo = null;
        target.name = null;
        target.company = null;
        target.position = null;
        target.bookmarksButton = null;
    }
}

/*
 * ButterKnife unbinder for FilterViewHolder: unbind nulls the holder's filterName view and drops
 * its target, so a second unbind throws IllegalStateException; subclasses can extend clearHolder
 * to clear more fields.
 */
package com.brivivel.android.app.adapters.base;

import butterknife.Unbinder;

public class FilterViewHolder$$ViewBinder$InnerUnbinder<T extends FilterViewHolder> implements Unbinder {
    private T target;

    protected FilterViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearHolder(target);
        target = null;
    }

    protected void clearHolder(T target) {
        target.filterName = null;
    }
}

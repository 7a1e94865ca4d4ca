/*
 * Extends the base feature unbinder to also clear the recycler view, letting the superclass clear
 * its own bound fields first.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment$$ViewBinder$InnerUnbinder;

public class AboutListFragment$$ViewBinder$InnerUnbinder<T extends AboutListFragment>
    extends AbstractFeatureFragment$$ViewBinder$InnerUnbinder<T> {
    protected AboutListFragment$$ViewBinder$InnerUnbinder(T target) {
        super(target);
    }

    @Override protected void unbindFields(T target) {
        super.unbindFields(target);
        target.mRecyclerView = null;
    }
}

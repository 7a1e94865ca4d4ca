/*
 * Nulls the exhibitor list's RecyclerView when fields are unbound, after the abstract feature
 * fragment's unbinder has cleared its own fields.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment$$ViewBinder$InnerUnbinder;

public class ExhibitorsFragment$$ViewBinder$InnerUnbinder<T extends ExhibitorsFragment> extends AbstractFeatureFragment$$ViewBinder$InnerUnbinder<T> {
    protected ExhibitorsFragment$$ViewBinder$InnerUnbinder(final T target) {
        super(target);
    }

    @Override
    protected void unbindFields(final T target) {
        super.unbindFields(target);
        target.mRecyclerView = null;
    }
}

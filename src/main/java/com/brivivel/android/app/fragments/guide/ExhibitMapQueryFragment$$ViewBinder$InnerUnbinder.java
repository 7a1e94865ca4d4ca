/*
 * Clears the exhibit map fragment's bound frame layout when views are unbound, after the base
 * query fragment's unbinder has cleared its own views.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseQueryFragment$$ViewBinder$InnerUnbinder;

public class ExhibitMapQueryFragment$$ViewBinder$InnerUnbinder<T extends ExhibitMapQueryFragment> extends BaseQueryFragment$$ViewBinder$InnerUnbinder<T> {
    protected ExhibitMapQueryFragment$$ViewBinder$InnerUnbinder(final T target) {
        super(target);
    }

    @Override
    protected void unbindViews(final T target) {
        super.unbindViews(target);
        target.mFrameLayout = null;
    }
}

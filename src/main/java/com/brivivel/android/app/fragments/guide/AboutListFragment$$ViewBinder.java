/*
 * Adds the recycler view binding on top of the base feature binder for AboutListFragment.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment$$ViewBinder;
import com.brivivel.confl01ki5.R;

public class AboutListFragment$$ViewBinder<T extends AboutListFragment>
    extends AbstractFeatureFragment$$ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The cast relies on super.bind returning the unbinder built by this class's
        // createUnbinder override.
        AboutListFragment$$ViewBinder$InnerUnbinder unbinder = (AboutListFragment$$ViewBinder$InnerUnbinder)super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        return unbinder;
    }

    /**
     * Overriding the factory is what gives the unbinder its extra recycler view cleanup.
     */
    @Override protected AboutListFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new AboutListFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}

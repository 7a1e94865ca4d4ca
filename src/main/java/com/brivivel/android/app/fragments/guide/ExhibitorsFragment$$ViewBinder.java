/*
 * Binds the exhibitors fragment's RecyclerView after the abstract feature fragment's own bindings,
 * and returns the unbinder that later clears it.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment$$ViewBinder;
import com.brivivel.confl01ki5.R;
import butterknife.internal.Finder;

public class ExhibitorsFragment$$ViewBinder<T extends ExhibitorsFragment> extends AbstractFeatureFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The cast depends on super.bind handing back the unbinder made by createUnbinder below.
        ExhibitorsFragment$$ViewBinder$InnerUnbinder unbinder = (ExhibitorsFragment$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);
        View view;
        // Binding fails here if the inflated layout has no recycler_view.
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        return unbinder;
    }

    @Override protected ExhibitorsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new ExhibitorsFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}

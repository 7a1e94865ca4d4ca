/*
 * Binds the exhibit map fragment's frame layout on top of the base query fragment's bindings, and
 * supplies the matching unbinder that later clears it.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.fragments.base.BaseQueryFragment$$ViewBinder;
import com.brivivel.confl01ki5.R;
import butterknife.internal.Finder;

public class ExhibitMapQueryFragment$$ViewBinder<T extends ExhibitMapQueryFragment> extends BaseQueryFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The cast relies on super.bind returning the unbinder built by createUnbinder below, so
        // both overrides have to change together.
        ExhibitMapQueryFragment$$ViewBinder$InnerUnbinder unbinder = (ExhibitMapQueryFragment$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);
        View view;
        // Binding fails here if the inflated layout has no exhibit_map_layout view.
        view = (View) finder.findRequiredView(source, R.id.exhibit_map_layout, "field 'mFrameLayout'");
        target.mFrameLayout = (FrameLayout) finder.castView(view, R.id.exhibit_map_layout, "field 'mFrameLayout'");
        return unbinder;
    }

    @Override protected ExhibitMapQueryFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new ExhibitMapQueryFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}

/*
 * Binds the toolbar padding view and the toolbar of a ModalEventActivity by id from the given
 * source. Both are required views, so an absent view is reported with its field name. The padding
 * view is kept as a plain View with no cast, while the toolbar is cast to Toolbar. The returned
 * unbinder later sets both fields to null.
 */
package com.brivivel.android.app.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class ModalEventActivity$$ViewBinder<T extends ModalEventActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T activity, Object source) {
        ModalEventActivity$$ViewBinder$InnerUnbinder<T> innerUnbinder = createUnbinder(activity);
        activity.mToolbarPaddingView = (View) finder.findRequiredView(source, R.id.toolbar_padding_view, "field 'mToolbarPaddingView'");
        activity.mActivityToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.activity_toolbar, "field 'mActivityToolbar'"), R.id.activity_toolbar, "field 'mActivityToolbar'");
        return innerUnbinder;
    }

    protected ModalEventActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T activity) {
        return new ModalEventActivity$$ViewBinder$InnerUnbinder<>(activity);
    }
}

/*
 * Binds AboutDetailsFragment's web view and title view from a layout source and returns an
 * unbinder that later nulls them.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class AboutDetailsFragment$$ViewBinder<T extends AboutDetailsFragment>
    implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder comes from an overridable factory, so a subclass binder can supply its own
        // unbinder type.
        AboutDetailsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // in that error.
        view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
        target.mTitleView = finder.castView(view, R.id.title, "field 'mTitleView'");
        return unbinder;
    }

    protected AboutDetailsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new AboutDetailsFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}

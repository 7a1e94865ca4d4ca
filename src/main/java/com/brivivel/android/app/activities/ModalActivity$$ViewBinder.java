/*
 * Binds the toolbar and content frame of a ModalActivity from the given source. Each view is
 * looked up by id as a required view and cast to its field type. The field name is passed along so
 * that a missing or wrongly typed view can be reported by name. The unbinder is created before the
 * fields are set and is returned so the fields can later be cleared.
 */
package com.brivivel.android.app.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class ModalActivity$$ViewBinder<T extends ModalActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T activity, Object source) {
        ModalActivity$$ViewBinder$InnerUnbinder<T> innerUnbinder = createUnbinder(activity);
        activity.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        activity.mContentFrame = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_frame, "field 'mContentFrame'"), R.id.content_frame, "field 'mContentFrame'");
        return innerUnbinder;
    }

    /**
     * A subclass binder may override this to return an unbinder that also clears its own fields.
     */
    protected ModalActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T activity) {
        return new ModalActivity$$ViewBinder$InnerUnbinder<>(activity);
    }
}

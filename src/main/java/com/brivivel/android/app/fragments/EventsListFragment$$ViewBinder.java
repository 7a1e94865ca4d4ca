/*
 * Binds EventsListFragment's view fields: bind() finds each of the four required views by id,
 * casts it to the type of its field and assigns it on the target. It returns an unbinder that
 * later nulls the same fields. Each description string names its field so that ButterKnife's error
 * for a missing view points to it.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class EventsListFragment$$ViewBinder<T extends EventsListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        EventsListFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
        view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
        target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
        view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyTextView'");
        target.mEmptyTextView = finder.castView(view, R.id.empty_text, "field 'mEmptyTextView'");
        // No click listeners are bound here, so the unbinder keeps no view references.
        return unbinder;
    }

    protected EventsListFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new EventsListFragment$$ViewBinder$InnerUnbinder<>(target);
    }




}

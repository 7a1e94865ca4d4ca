/*
 * Reverses EventsListFragment$$ViewBinder by nulling the four view fields it assigned; no
 * listeners are involved. Because target is nulled after clearing, a second unbind() throws
 * IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import butterknife.Unbinder;

public class EventsListFragment$$ViewBinder$InnerUnbinder <T extends EventsListFragment> implements Unbinder {
    private T target;

    protected EventsListFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        clearFields(target);
        target = null;
    }

    protected void clearFields(T target) {
        target.list = null;
        target.mSwipeRefreshLayout = null;
        target.mProgressLayout = null;
        target.mEmptyTextView = null;

    }


}

/*
 * Reverses EventCodeFragment$$ViewBinder: unbind() nulls the fragment's mEnterCode and removes the
 * click listener from findEventView, which the binder must set first. Because target is nulled
 * afterwards, a second unbind() throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

public class EventCodeFragment$$ViewBinder$InnerUnbinder <T extends EventCodeFragment> implements Unbinder {
    private T target;

    View findEventView;

    protected EventCodeFragment$$ViewBinder$InnerUnbinder(T target) {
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
        target.mEnterCode = null;

        findEventView.setOnClickListener(null);
    }


}

/*
 * Reverses EventPasswordFragment$$ViewBinder: unbind() nulls the fragment's accessCode and removes
 * the click listener from checkInView, which the binder must set first. Because target is nulled
 * afterwards, a second unbind() throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

public class EventPasswordFragment$$ViewBinder$InnerUnbinder <T extends EventPasswordFragment> implements Unbinder {
    private T target;

    View checkInView;

    protected EventPasswordFragment$$ViewBinder$InnerUnbinder(T target) {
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
        target.accessCode = null;

        checkInView.setOnClickListener(null);
    }


}

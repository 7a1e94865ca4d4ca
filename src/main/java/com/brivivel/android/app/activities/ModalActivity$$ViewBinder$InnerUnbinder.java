/*
 * Clears the toolbar and content frame fields bound on a ModalActivity. The target is set to null
 * after clearing, so unbind works once and a second call throws IllegalStateException.
 */
package com.brivivel.android.app.activities;

import butterknife.Unbinder;

public class ModalActivity$$ViewBinder$InnerUnbinder<T extends ModalActivity> implements Unbinder {
    private T target;

    protected ModalActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        clearBindings(this.target);
        this.target = null;
    }

    /**
     * A subclass may override this to clear its own fields as well.
     */
    protected void clearBindings(T activity) {
        activity.mToolbar = null;
        activity.mContentFrame = null;
    }
}

/*
 * Releases the view references that the binder stored in an attendee profile fragment, so the
 * fragment no longer holds its views once the unbinder has run.
 */
package com.brivivel.android.app.fragments.profiles;

import butterknife.Unbinder;

public class AttendeeProfileFragment$$ViewBinder$InnerUnbinder<T extends AttendeeProfileFragment > implements
Unbinder
{ 
    private T target;

    protected AttendeeProfileFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // A second call fails here because the first one set target to null; the check also keeps
        // clearViews from getting null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearViews(this.target); 
        this.target = null;
    }

    /**
     * Runs before target is dropped; a subclass can override it to null more fields.
     */
    protected void clearViews(T target) {
        target.mRecyclerView = null;
        target.mSwipeLayout = null;
        target.mProgressLayout = null;
        target.mMenuFab = null;
        target.mToolbar = null;
    }
}

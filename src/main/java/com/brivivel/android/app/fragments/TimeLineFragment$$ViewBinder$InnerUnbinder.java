/*
 * Undoes what the timeline fragment's view binder set up: unbind nulls the six bound view fields
 * on the target and removes the click listeners from the two post buttons that the binder stored
 * here. Because target is nulled after the first call, a second unbind throws
 * IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

public class TimeLineFragment$$ViewBinder$InnerUnbinder<T extends com.brivivel.android.app.fragments.TimeLineFragment>
        implements Unbinder {
    private T target;

    View postMessageButton;
    View postPhotoButton;

    protected TimeLineFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearFields(target);
        this.target = null;
    }

    protected void clearFields(T target) {
        target.mFailedPostsLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mNewItemsButton = null;
        target.mActionMenu = null;
        target.mProgressLayout = null;

        postMessageButton.setOnClickListener(null);
        postPhotoButton.setOnClickListener(null);
    }
}

/*
 * Click listener that captures one FailedAction. On click it hands that action and the clicked
 * view to the static TimeLineFragment.retryFailedPost; it matches the discard listener except for
 * the method it calls.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.providers.timeline.FailedAction;


final /* synthetic */ class TimeLineFailedPostRetryListener implements View.OnClickListener {
    private final FailedAction action;

    private TimeLineFailedPostRetryListener(FailedAction action) {
        this.action = action;
    }

    public static View.OnClickListener create(FailedAction action) {
        return new TimeLineFailedPostRetryListener(action);
    }

    @Override
    public void onClick(View view) {
        TimeLineFragment.retryFailedPost(this.action, view);
    }
}

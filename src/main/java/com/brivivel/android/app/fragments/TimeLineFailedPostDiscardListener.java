/*
 * Click listener that captures one FailedAction. On click it passes that action and the clicked
 * view to the static TimeLineFragment.discardFailedPost; it holds no fragment instance, only the
 * action.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.providers.timeline.FailedAction;


final /* synthetic */ class TimeLineFailedPostDiscardListener implements View.OnClickListener {
    private final FailedAction action;

    private TimeLineFailedPostDiscardListener(FailedAction action) {
        this.action = action;
    }

    public static View.OnClickListener create(FailedAction action) {
        return new TimeLineFailedPostDiscardListener(action);
    }

    @Override
    public void onClick(View view) {
        // The action is passed first and the view second, the same order the retry listener uses.
        TimeLineFragment.discardFailedPost(this.action, view);
    }
}

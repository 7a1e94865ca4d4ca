/*
 * Action tied to one TimeLineFragment that passes each QuickPollTimeLineItem it receives to the
 * fragment's reportQuickPoll.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;


final /* synthetic */ class TimeLineQuickPollAction implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineQuickPollAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(TimeLineFragment fragment) {
        return new TimeLineQuickPollAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // Any other type throws ClassCastException here, before reportQuickPoll runs.
        this.fragment.reportQuickPoll((QuickPollTimeLineItem) obj);
    }
}

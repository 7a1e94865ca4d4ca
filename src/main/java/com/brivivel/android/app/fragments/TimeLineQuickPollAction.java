package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes a QuickPollTimeLineItem to the timeline fragment during resume handling.
 */
final /* synthetic */ class TimeLineQuickPollAction implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineQuickPollAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(TimeLineFragment fragment) {
        return new TimeLineQuickPollAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Only a QuickPollTimeLineItem or null passes the cast.
        this.fragment._lambda$onResume$16((QuickPollTimeLineItem) obj);
    }
}

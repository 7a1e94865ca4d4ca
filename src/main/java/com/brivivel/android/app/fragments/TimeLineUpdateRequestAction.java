package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter.UpdateRequest;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Sends adapter UpdateRequest values to the timeline fragment, keeping the fragment reachable
 * while subscribed.
 */
final /* synthetic */ class TimeLineUpdateRequestAction implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineUpdateRequestAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(TimeLineFragment fragment) {
        return new TimeLineUpdateRequestAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The value must be an UpdateRequest from BaseSocialContentAdapter or null.
        this.fragment._lambda$onViewCreated$11((UpdateRequest) obj);
    }
}

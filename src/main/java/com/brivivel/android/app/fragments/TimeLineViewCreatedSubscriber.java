package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Receives a subscriber-like rx.n and passes it to the timeline fragment, which drives emissions
 * into it.
 */
final /* synthetic */ class TimeLineViewCreatedSubscriber implements rx.g_2 {
    private final TimeLineFragment fragment;

    private TimeLineViewCreatedSubscriber(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.g_2 create(TimeLineFragment fragment) {
        return new TimeLineViewCreatedSubscriber(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Any object other than an rx.n or null throws ClassCastException here.
        this.fragment._lambda$onViewCreated$8((rx.n) obj);
    }
}

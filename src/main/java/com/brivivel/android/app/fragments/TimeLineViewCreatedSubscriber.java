package com.brivivel.android.app.fragments;


/**
 * Receives a subscriber-like rx.Subscriber and passes it to the timeline fragment, which drives emissions
 * into it.
 */
final /* synthetic */ class TimeLineViewCreatedSubscriber implements rx.Observable.OnSubscribe {
    private final TimeLineFragment fragment;

    private TimeLineViewCreatedSubscriber(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.Observable.OnSubscribe create(TimeLineFragment fragment) {
        return new TimeLineViewCreatedSubscriber(fragment);
    }

    @Override
    public void call(Object obj) {
        // Any object other than an rx.Subscriber or null throws ClassCastException here.
        this.fragment.addLoadOlderListener((rx.Subscriber) obj);
    }
}

package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards each Integer to the timeline fragment instance captured at creation.
 */
final /* synthetic */ class TimeLineViewCreatedIntAction implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineViewCreatedIntAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(TimeLineFragment fragment) {
        return new TimeLineViewCreatedIntAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Non-Integer values throw ClassCastException before the fragment is called.
        this.fragment._lambda$onViewCreated$10((Integer) obj);
    }
}

package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards Long values to the timeline fragment's resume handler.
 */
final /* synthetic */ class TimeLineResumeLongAction implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineResumeLongAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(TimeLineFragment fragment) {
        return new TimeLineResumeLongAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A null Long is passed through; unboxing it inside the handler would throw.
        this.fragment._lambda$onResume$14((Long) obj);
    }
}

package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Zero-argument factory that asks the timeline fragment for a fresh value on each call.
 */
final /* synthetic */ class TimeLineResumeContentCallable implements rx.c.e_2 {
    private final TimeLineFragment fragment;

    private TimeLineResumeContentCallable(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(TimeLineFragment fragment) {
        return new TimeLineResumeContentCallable(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public Object call() {
        // Every call reaches the fragment, with no caching in this class.
        return this.fragment._lambda$onResume$18();
    }
}

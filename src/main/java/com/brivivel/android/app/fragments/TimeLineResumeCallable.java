package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Zero-argument factory whose result comes from the timeline fragment each time it is called.
 */
final /* synthetic */ class TimeLineResumeCallable implements rx.c.e_2 {
    private final TimeLineFragment fragment;

    private TimeLineResumeCallable(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(TimeLineFragment fragment) {
        return new TimeLineResumeCallable(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public Object call() {
        // Evaluated per call, so every invocation asks the fragment again instead of reusing a
        // value.
        return this.fragment._lambda$onResume$15();
    }
}

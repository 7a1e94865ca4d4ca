package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Shared singleton error handler; it needs no fragment because it calls a static method.
 */
final /* synthetic */ class TimeLineResumeErrorAction implements rx.c.b_2 {
    private static final TimeLineResumeErrorAction INSTANCE;

    static {
        INSTANCE = new TimeLineResumeErrorAction();
    }

    private TimeLineResumeErrorAction() {
    }

    public static rx.c.b_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Values that are not Throwable throw ClassCastException here.
        TimeLineFragment._lambda$onResume$17((Throwable) obj);
    }
}

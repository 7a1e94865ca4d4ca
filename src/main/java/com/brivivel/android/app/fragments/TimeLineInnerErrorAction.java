package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Shared singleton error handler that calls a static accessor on TimeLineFragment$2.
 */
final /* synthetic */ class TimeLineInnerErrorAction implements rx.c.b_2 {
    private static final TimeLineInnerErrorAction INSTANCE;

    static {
        INSTANCE = new TimeLineInnerErrorAction();
    }

    private TimeLineInnerErrorAction() {
    }

    public static rx.c.b_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Values that are not Throwable throw ClassCastException here.
        TimeLineFragment$2.access$4300((Throwable) obj);
    }
}

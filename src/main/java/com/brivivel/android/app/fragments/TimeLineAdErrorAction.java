package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Shared singleton for advertisement errors; it holds no fragment reference.
 */
final /* synthetic */ class TimeLineAdErrorAction implements rx.c.b_2 {
    private static final TimeLineAdErrorAction INSTANCE;

    static {
        INSTANCE = new TimeLineAdErrorAction();
    }

    private TimeLineAdErrorAction() {
    }

    public static rx.c.b_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Casts to Throwable, so only error values may be routed here.
        TimeLineFragment._lambda$onResume$20((Throwable) obj);
    }
}

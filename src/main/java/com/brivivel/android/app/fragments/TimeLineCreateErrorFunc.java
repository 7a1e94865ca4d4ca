package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Shared singleton that turns a Throwable into a value through a static method.
 */
final /* synthetic */ class TimeLineCreateErrorFunc implements rx.c.f_2 {
    private static final TimeLineCreateErrorFunc INSTANCE;

    static {
        INSTANCE = new TimeLineCreateErrorFunc();
    }

    private TimeLineCreateErrorFunc() {
    }

    public static rx.c.f_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The returned value replaces the error, so it is what downstream sees.
        return TimeLineFragment._lambda$onCreate$3((Throwable) obj);
    }
}

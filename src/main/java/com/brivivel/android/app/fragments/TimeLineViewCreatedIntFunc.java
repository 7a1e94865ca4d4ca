package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Shared singleton that maps an Integer through a static timeline fragment method.
 */
final /* synthetic */ class TimeLineViewCreatedIntFunc implements rx.c.f_2 {
    private static final TimeLineViewCreatedIntFunc INSTANCE;

    static {
        INSTANCE = new TimeLineViewCreatedIntFunc();
    }

    private TimeLineViewCreatedIntFunc() {
    }

    public static rx.c.f_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A null Integer is passed straight on; the static handler must cope with null.
        return TimeLineFragment._lambda$onViewCreated$9((Integer) obj);
    }
}

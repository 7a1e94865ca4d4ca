package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Stateless list handler shared as a singleton; it calls a static accessor on TimeLineFragment$2.
 */
final /* synthetic */ class TimeLineInnerListAction implements rx.c.b_2 {
    private static final TimeLineInnerListAction INSTANCE;

    static {
        INSTANCE = new TimeLineInnerListAction();
    }

    private TimeLineInnerListAction() {
    }

    public static rx.c.b_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The raw List is passed without checking its element types.
        TimeLineFragment$2.access$4800((List) obj);
    }
}

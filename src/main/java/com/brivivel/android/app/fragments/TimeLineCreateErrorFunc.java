/*
 * Stateless function that maps a Throwable to whatever the static TimeLineFragment.nullOnError
 * returns. One instance, made in the static initializer, is shared through get.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineCreateErrorFunc implements rx.functions.Func1 {
    private static final TimeLineCreateErrorFunc INSTANCE;

    static {
        INSTANCE = new TimeLineCreateErrorFunc();
    }

    private TimeLineCreateErrorFunc() {
    }

    public static rx.functions.Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return TimeLineFragment.nullOnError((Throwable) obj);
    }
}

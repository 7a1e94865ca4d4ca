/*
 * Stateless function that maps an Integer to the result of the static
 * TimeLineFragment.isZeroPosition. One instance is created at class load and returned by every
 * call to get.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineViewCreatedIntFunc implements rx.functions.Func1 {
    private static final TimeLineViewCreatedIntFunc INSTANCE;

    static {
        INSTANCE = new TimeLineViewCreatedIntFunc();
    }

    private TimeLineViewCreatedIntFunc() {
    }

    public static rx.functions.Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return TimeLineFragment.isZeroPosition((Integer) obj);
    }
}

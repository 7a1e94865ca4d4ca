/*
 * Stateless error action that passes each Throwable to the static
 * TimeLineLoadOlderListener.logOlderError. One instance is built at class load and returned by
 * every call to get.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineInnerErrorAction implements rx.functions.Action1 {
    private static final TimeLineInnerErrorAction INSTANCE;

    static {
        INSTANCE = new TimeLineInnerErrorAction();
    }

    private TimeLineInnerErrorAction() {
    }

    public static rx.functions.Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        TimeLineLoadOlderListener.logOlderError((Throwable) obj);
    }
}

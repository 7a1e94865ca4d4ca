/*
 * Stateless action that hands each Throwable to the static TimeLineFragment.logQuickPollError. One
 * instance, built once at class load, is shared through get.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineResumeErrorAction implements rx.functions.Action1 {
    private static final TimeLineResumeErrorAction INSTANCE;

    static {
        INSTANCE = new TimeLineResumeErrorAction();
    }

    private TimeLineResumeErrorAction() {
    }

    public static rx.functions.Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        TimeLineFragment.logQuickPollError((Throwable) obj);
    }
}

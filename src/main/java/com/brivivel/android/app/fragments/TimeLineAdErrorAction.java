/*
 * Stateless error action that passes each Throwable to the static
 * TimeLineFragment.logAdvertisementError. It holds no fragment, so one instance created at class
 * load is shared through get.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineAdErrorAction implements rx.functions.Action1 {
    private static final TimeLineAdErrorAction INSTANCE;

    static {
        INSTANCE = new TimeLineAdErrorAction();
    }

    private TimeLineAdErrorAction() {
    }

    public static rx.functions.Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        TimeLineFragment.logAdvertisementError((Throwable) obj);
    }
}

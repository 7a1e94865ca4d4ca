/*
 * Action tied to one TimeLineFragment that passes each Long it receives to the fragment's
 * onPollTick.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineResumeLongAction implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineResumeLongAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(TimeLineFragment fragment) {
        return new TimeLineResumeLongAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // A value other than a Long throws ClassCastException; an Integer, for example, is not
        // widened to Long.
        this.fragment.onPollTick((Long) obj);
    }
}

/*
 * Action bound to a TimeLineAdapter rather than to a fragment: each String it receives is passed
 * to the adapter's setMyAttendeeId.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;


final /* synthetic */ class TimeLineAttendeeIdAction implements rx.functions.Action1 {
    private final TimeLineAdapter adapter;

    private TimeLineAttendeeIdAction(TimeLineAdapter timeLineAdapter) {
        this.adapter = timeLineAdapter;
    }

    public static rx.functions.Action1 create(TimeLineAdapter adapter) {
        return new TimeLineAttendeeIdAction(adapter);
    }

    @Override
    public void call(Object obj) {
        // The value must be a String or null; any other type throws ClassCastException before the
        // adapter is touched.
        this.adapter.setMyAttendeeId((String) obj);
    }
}

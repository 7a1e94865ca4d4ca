package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Sets the adapter's own-attendee id from each emitted String.
 */
final /* synthetic */ class TimeLineAttendeeIdAction implements rx.c.b_2 {
    private final TimeLineAdapter adapter;

    private TimeLineAttendeeIdAction(TimeLineAdapter timeLineAdapter) {
        this.adapter = timeLineAdapter;
    }

    public static rx.c.b_2 create(TimeLineAdapter adapter) {
        return new TimeLineAttendeeIdAction(adapter);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A null String is passed to setMyAttendeeId as is.
        this.adapter.setMyAttendeeId((String) obj);
    }
}

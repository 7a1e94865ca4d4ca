/*
 * Stateless function that maps an Attendee to the result of the static
 * TimeLineFragment.attendeeId. A single instance is created at class load and returned by each
 * call to get.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;


final /* synthetic */ class TimeLineAttendeeFunc implements rx.functions.Func1 {
    private static final TimeLineAttendeeFunc INSTANCE;

    static {
        INSTANCE = new TimeLineAttendeeFunc();
    }

    private TimeLineAttendeeFunc() {
    }

    public static rx.functions.Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        // Input that is not an Attendee throws ClassCastException.
        return TimeLineFragment.attendeeId((Attendee) obj);
    }
}

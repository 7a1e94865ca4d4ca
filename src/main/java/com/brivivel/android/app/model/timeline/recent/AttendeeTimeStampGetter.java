/*
 * Stateless singleton with the same behavior as AttendeeTimeStampFunction, returning an Attendee's
 * timestamp. RecentAttendeeItem uses it in getTimeStamp to find the newest kept attendee.
 */
package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.Date;

import rx.functions.Func1;

final class AttendeeTimeStampGetter implements Func1<Attendee, Date> {

    private static final AttendeeTimeStampGetter INSTANCE = new AttendeeTimeStampGetter();

    private AttendeeTimeStampGetter() {
    }

    public static Func1<Attendee, Date> getInstance() {
        return INSTANCE;
    }

    @Override
    public Date call(Attendee t) {
        return t.getTimeStamp();
    }
}

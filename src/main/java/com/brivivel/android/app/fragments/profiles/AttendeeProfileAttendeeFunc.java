/*
 * Stateless mapper that casts each value to Attendee and returns the fragment's static
 * attendeeLoaded result. It has no fields, so one shared instance serves every caller.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeProfileAttendeeFunc implements rx.functions.Func1 {
    private static final AttendeeProfileAttendeeFunc INSTANCE = new AttendeeProfileAttendeeFunc();

    private AttendeeProfileAttendeeFunc() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return AttendeeProfileFragment.attendeeLoaded((Attendee) arg);
    }
}

/*
 * Mapper that ignores its Void input, which can only be null, and returns keepAttendee's result
 * for the Attendee captured at creation. Each instance is bound to a single attendee.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class ProfileInformationAttendeeVoidFunc implements rx.functions.Func1 {
    private final Attendee attendee;

    private ProfileInformationAttendeeVoidFunc(Attendee attendee) {
        this.attendee = attendee;
    }

    public static rx.functions.Func1 create(Attendee attendee) {
        return new ProfileInformationAttendeeVoidFunc(attendee);
    }

    @Override
    public Object call(Object arg) {
        return ProfileInformationFragment.keepAttendee(attendee, (Void) arg);
    }
}

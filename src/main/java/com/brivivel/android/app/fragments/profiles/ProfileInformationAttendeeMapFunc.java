/*
 * Mapper that calls createChatFragment with two attendees: the Attendee captured at creation goes
 * first and the emitted value, cast to Attendee, goes second.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class ProfileInformationAttendeeMapFunc implements rx.functions.Func1 {
    private final Attendee attendee;

    private ProfileInformationAttendeeMapFunc(Attendee attendee) {
        this.attendee = attendee;
    }

    public static rx.functions.Func1 create(Attendee attendee) {
        return new ProfileInformationAttendeeMapFunc(attendee);
    }

    @Override
    public Object call(Object arg) {
        return ProfileInformationFragment.createChatFragment(attendee, (Attendee) arg);
    }
}

/*
 * Stateless shared Func1 that casts each emitted value to Attendee and returns whatever
 * ReactiveDataFacade.attendeeEntry builds for that attendee.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeEntryFunc implements Func1 {

    private static final AttendeeEntryFunc INSTANCE = new AttendeeEntryFunc();

    private AttendeeEntryFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee) {
        return ReactiveDataFacade.attendeeEntry((Attendee) attendee);
    }
}

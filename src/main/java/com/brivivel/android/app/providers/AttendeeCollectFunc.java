/*
 * Stateless shared Func1 that casts each emitted value to Attendee and returns the result of
 * ReactiveDataFacade.collectAttendee; a value of another type throws ClassCastException.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeCollectFunc implements Func1 {

    private static final AttendeeCollectFunc INSTANCE = new AttendeeCollectFunc();

    private AttendeeCollectFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee) {
        return ReactiveDataFacade.collectAttendee((Attendee) attendee);
    }
}

/*
 * Stateless shared Func1 that casts each emitted value to AttendeeListResponse and returns what
 * ReactiveDataFacade.attendeesFromResponse gives for it; any other input type throws
 * ClassCastException.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.AttendeeListResponse;

import rx.functions.Func1;

final class AttendeeResponseFunc implements Func1 {

    private static final AttendeeResponseFunc INSTANCE = new AttendeeResponseFunc();

    private AttendeeResponseFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ReactiveDataFacade.attendeesFromResponse((AttendeeListResponse) response);
    }
}

/*
 * Stateless mapping function that turns each emitted Attendee into the result of
 * PostDetailsFragment.attendeeId. Every call to create returns the one shared instance.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeMapFunc implements Func1 {
    private static final AttendeeMapFunc instance
            = new AttendeeMapFunc();

    private AttendeeMapFunc() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        return PostDetailsFragment.attendeeId((Attendee)value);
    }
}

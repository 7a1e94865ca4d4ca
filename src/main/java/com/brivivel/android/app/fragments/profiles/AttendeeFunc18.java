/*
 * Stateless Func1 shared through one static instance; it casts each value to Attendee and returns
 * AttendeeProfileFragment.badgeOf for it, so a value of another type throws ClassCastException.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeFunc18 implements Func1 {
    private static final AttendeeFunc18 INSTANCE = new AttendeeFunc18();

    private AttendeeFunc18() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return AttendeeProfileFragment.badgeOf((Attendee) value);
    }
}

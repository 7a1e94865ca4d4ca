/*
 * Adapts an AttendeeProfileFragment to an RxJava Action1: each emitted value is cast to Attendee
 * and handed to the fragment's onAttendeeLoaded.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeAction(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment profileFragment) {
        return new AttendeeAction(profileFragment);
    }

    @Override
    public void call(Object arg0) {
        // A value that is not an Attendee throws ClassCastException here, before the fragment is
        // reached.
        this.fragment.onAttendeeLoaded((Attendee) arg0);
    }
}

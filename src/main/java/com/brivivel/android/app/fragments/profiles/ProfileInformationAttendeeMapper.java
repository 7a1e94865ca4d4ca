package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Maps each Attendee through the bound fragment's instance method. Its result type depends on that
 * method, so it is returned as Object.
 */
final class ProfileInformationAttendeeMapper implements rx.c.f_2 {
    private final ProfileInformationFragment fragment;

    private ProfileInformationAttendeeMapper(ProfileInformationFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.f_2 create(ProfileInformationFragment fragment) {
        return new ProfileInformationAttendeeMapper(fragment);
    }

    @Override
    public Object call(Object arg) {
        // Null attendees pass through the cast to the fragment method unchanged.
        return fragment._lambda$onViewCreated$3((Attendee) arg);
    }
}

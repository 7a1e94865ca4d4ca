/*
 * Mapper that casts each value to Attendee and returns the captured fragment's
 * observeMessageClicks result unchanged. That method is an instance method, so the mapper is tied
 * to one fragment.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class ProfileInformationAttendeeMapper implements rx.functions.Func1 {
    private final ProfileInformationFragment fragment;

    private ProfileInformationAttendeeMapper(ProfileInformationFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(ProfileInformationFragment fragment) {
        return new ProfileInformationAttendeeMapper(fragment);
    }

    @Override
    public Object call(Object arg) {
        return fragment.observeMessageClicks((Attendee) arg);
    }
}

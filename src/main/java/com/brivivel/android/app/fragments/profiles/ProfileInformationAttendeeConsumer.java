/*
 * Callback that casts each emitted value to Attendee and passes it to the captured fragment's
 * onMessageClicked. A value of another type throws ClassCastException.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class ProfileInformationAttendeeConsumer implements rx.functions.Action1 {
    private final ProfileInformationFragment fragment;

    private ProfileInformationAttendeeConsumer(ProfileInformationFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ProfileInformationFragment fragment) {
        return new ProfileInformationAttendeeConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        fragment.onMessageClicked((Attendee) arg);
    }
}

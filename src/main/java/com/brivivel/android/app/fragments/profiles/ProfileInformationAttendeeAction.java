/*
 * No-argument action that calls the fragment's subscribeToMyUpdates with the Attendee captured at
 * creation. Every call uses that same attendee, because both fields are final.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class ProfileInformationAttendeeAction implements rx.functions.Action0 {
    private final ProfileInformationFragment fragment;
    private final Attendee attendee;

    private ProfileInformationAttendeeAction(ProfileInformationFragment fragment, Attendee attendee) {
        this.fragment = fragment;
        this.attendee = attendee;
    }

    public static rx.functions.Action0 create(ProfileInformationFragment fragment, Attendee attendee) {
        return new ProfileInformationAttendeeAction(fragment, attendee);
    }

    @Override
    public void call() {
        fragment.subscribeToMyUpdates(attendee);
    }
}

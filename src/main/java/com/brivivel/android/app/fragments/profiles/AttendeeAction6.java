/*
 * Rx Action0 that holds one ProfileContactsFragment and one Attendee, and on each call passes that
 * attendee to the fragment's openLinkedInProfile; instances come only from create, since the
 * constructor is private.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action0;

final class AttendeeAction6 implements Action0 {
    private final ProfileContactsFragment fragment;
    private final Attendee attendee;

    private AttendeeAction6(ProfileContactsFragment profileContactsFragment, Attendee attendee) {
        this.fragment = profileContactsFragment;
        this.attendee = attendee;
    }

    public static Action0 create(ProfileContactsFragment profileContactsFragment, Attendee attendee) {
        return new AttendeeAction6(profileContactsFragment, attendee);
    }

    @Override
    public void call() {
        this.fragment.openLinkedInProfile(this.attendee);
    }
}

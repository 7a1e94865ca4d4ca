/*
 * View click listener that binds a ProfileContactsFragment to one Attendee, and on each click
 * calls the fragment's openGooglePlusProfile with that attendee and the view the event came from;
 * instances come only from create.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeClick8 implements View.OnClickListener {
    private final ProfileContactsFragment fragment;
    private final Attendee attendee;

    private AttendeeClick8(ProfileContactsFragment profileContactsFragment, Attendee attendee) {
        this.fragment = profileContactsFragment;
        this.attendee = attendee;
    }

    public static View.OnClickListener create(ProfileContactsFragment profileContactsFragment, Attendee attendee) {
        return new AttendeeClick8(profileContactsFragment, attendee);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openGooglePlusProfile(this.attendee, view);
    }
}

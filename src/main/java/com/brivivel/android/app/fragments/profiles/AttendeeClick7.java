/*
 * View click listener that binds a ProfileContactsFragment to one Attendee, and on each click
 * calls the fragment's openFacebookProfile with that attendee and the view the event came from;
 * instances come only from create.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeClick7 implements View.OnClickListener {
    private final ProfileContactsFragment fragment;
    private final Attendee attendee;

    private AttendeeClick7(ProfileContactsFragment profileContactsFragment, Attendee attendee) {
        this.fragment = profileContactsFragment;
        this.attendee = attendee;
    }

    public static View.OnClickListener create(ProfileContactsFragment profileContactsFragment, Attendee attendee) {
        return new AttendeeClick7(profileContactsFragment, attendee);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openFacebookProfile(this.attendee, view);
    }
}

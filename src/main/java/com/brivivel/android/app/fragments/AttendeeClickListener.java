/*
 * Click listener that ties one Attendee to a ChatFragment. On each click it passes that attendee
 * and the clicked view to openAttendeeProfile. The private constructor means instances come only
 * from create.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeClickListener implements View.OnClickListener {
    private final ChatFragment fragment;
    private final Attendee attendee;

    private AttendeeClickListener(ChatFragment fragment, Attendee attendee) {
        this.fragment = fragment;
        this.attendee = attendee;
    }

    public static View.OnClickListener create(ChatFragment fragment, Attendee attendee) {
        return new AttendeeClickListener(fragment, attendee);
    }

    @Override
    public void onClick(View v) {
        fragment.openAttendeeProfile(attendee, v);
    }
}

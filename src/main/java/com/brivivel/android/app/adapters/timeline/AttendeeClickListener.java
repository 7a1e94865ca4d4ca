/*
 * Click listener that ties one attendee to a RecentAttendeesViewHolder and, on click, asks that
 * holder to open the attendee's profile, passing along the clicked view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeClickListener implements View.OnClickListener {

    private final RecentAttendeesViewHolder holder;
    private final Attendee attendee;

    private AttendeeClickListener(RecentAttendeesViewHolder holder, Attendee attendee) {
        this.holder = holder;
        this.attendee = attendee;
    }

    public static View.OnClickListener create(RecentAttendeesViewHolder holder, Attendee attendee) {
        return new AttendeeClickListener(holder, attendee);
    }

    @Override
    public void onClick(View view) {
        // The attendee captured at creation is used, not one read from the view, so each bound
        // view opens its own attendee.
        holder.openAttendeeProfile(attendee, view);
    }
}

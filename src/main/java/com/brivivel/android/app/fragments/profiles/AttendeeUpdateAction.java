/*
 * Rx callback that passes each emitted Attendee to its fragment's setTitleFromBadge, so the title
 * follows the attendee stream.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class AttendeeUpdateAction implements Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeUpdateAction(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeUpdateAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than an Attendee.
        this.fragment.setTitleFromBadge((Attendee) obj);
    }
}

/*
 * Adapts an AddTagFragment method to RxJava's untyped Action1 so a stream of attendees is handed
 * back to the fragment; the private constructor leaves create as the only factory.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * rx.functions.Action1 passing each Attendee to AddTagFragment.selectAttendee.
 */
final class AddTagAttendeeConsumer implements rx.functions.Action1 {

    private final AddTagFragment fragment;

    private AddTagAttendeeConsumer(AddTagFragment addTagFragment) {
        this.fragment = addTagFragment;
    }

    public static rx.functions.Action1 create(AddTagFragment addTagFragment) {
        return new AddTagAttendeeConsumer(addTagFragment);
    }

    @Override
    public void call(Object obj) {
        // Any element that is not an Attendee fails this cast with ClassCastException.
        this.fragment.selectAttendee((Attendee) obj);
    }
}

/*
 * Wraps AddTagFragment.attendeeTag as an untyped RxJava Func1 so attendees can be mapped inside a
 * stream; create returns a new instance each time.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * rx.functions.Func1 mapping each Attendee through AddTagFragment.attendeeTag.
 */
final class AddTagAttendeeMapper implements rx.functions.Func1 {

    private final AddTagFragment fragment;

    private AddTagAttendeeMapper(AddTagFragment addTagFragment) {
        this.fragment = addTagFragment;
    }

    public static rx.functions.Func1 create(AddTagFragment addTagFragment) {
        return new AddTagAttendeeMapper(addTagFragment);
    }

    @Override
    public Object call(Object obj) {
        // A non-Attendee element fails this cast with ClassCastException; whatever attendeeTag
        // returns is emitted unchanged.
        return this.fragment.attendeeTag((Attendee) obj);
    }
}

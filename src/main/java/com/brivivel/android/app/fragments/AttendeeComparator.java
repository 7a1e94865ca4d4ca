/*
 * Rx Func2 that orders two attendees by passing them to AttendeeFragment.compareByBadgeName; it
 * holds no state, so get always returns the one shared instance built in the static initializer.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

final /* synthetic */ class AttendeeComparator implements rx.functions.Func2 {
    private static final AttendeeComparator INSTANCE;

    static {
        INSTANCE = new AttendeeComparator();
    }

    private AttendeeComparator() {
    }

    public static rx.functions.Func2 get() {
        return AttendeeComparator.INSTANCE;
    }

    @Override
    public Object call(final Object o, final Object o2) {
        return AttendeeFragment.compareByBadgeName((Attendee)o, (Attendee)o2);
    }
}

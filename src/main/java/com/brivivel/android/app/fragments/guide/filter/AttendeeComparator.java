package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Stateless shared rx.functions.Func2 that compares two Attendees through a static fragment lambda.
 * GroupComparator-style adapters can wrap it.
 */
final class AttendeeComparator implements rx.functions.Func2 {
    private static final AttendeeComparator INSTANCE = new AttendeeComparator();

    private AttendeeComparator() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p1, Object p2) {
        return AttendeeFilteredListFragment.compareAttendeesByName((Attendee)p1, (Attendee)p2);
    }
}

package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Stateless shared rx.c.g_2 that compares two Attendees through a static fragment lambda.
 * GroupComparator-style adapters can wrap it.
 */
final class AttendeeComparator implements rx.c.g_2 {
    private static final AttendeeComparator INSTANCE = new AttendeeComparator();

    private AttendeeComparator() {
    }

    public static rx.c.g_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object p1, Object p2) {
        return AttendeeFilteredListFragment._lambda$getItemsObservable$4((Attendee)p1, (Attendee)p2);
    }
}

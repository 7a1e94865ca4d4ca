package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Stateless two-argument function over two Attendees; one shared instance serves all callers.
 */
final /* synthetic */ class AttendeeComparator implements rx.c.g_2 {
    private static final AttendeeComparator INSTANCE;

    static {
        INSTANCE = new AttendeeComparator();
    }

    private AttendeeComparator() {
    }

    public static rx.c.g_2 get() {
        return AttendeeComparator.INSTANCE;
    }

    @Override
    public Object a(final Object o, final Object o2) {
        return AttendeeFragment._lambda$null$5((Attendee)o, (Attendee)o2);
    }
}

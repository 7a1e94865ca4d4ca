package com.brivivel.android.app.providers;

import java.util.List;

/**
 * Captures the event id once, so every later call is bound to that same event.
 */
final class AttendeeUpdatesFunc implements rx.c.f_2 {

    private final String eventId;

    private AttendeeUpdatesFunc(String eventId) {
        this.eventId = eventId;
    }

    public static rx.c.f_2 create(String eventId) {
        return new AttendeeUpdatesFunc(eventId);
    }

    @Override
    public Object call(Object authorizedAttendees) {
        return ReactiveDataFacade._lambda$getAttendeeUpdates$11(eventId, (List) authorizedAttendees);
    }
}

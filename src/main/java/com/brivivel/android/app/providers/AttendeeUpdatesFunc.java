/*
 * Maps a list of attendees to the result of the static ReactiveDataFacade.attendeeById, using the
 * event id fixed at creation.
 */
package com.brivivel.android.app.providers;

import java.util.List;

final class AttendeeUpdatesFunc implements rx.functions.Func1 {

    private final String eventId;

    private AttendeeUpdatesFunc(String eventId) {
        this.eventId = eventId;
    }

    public static rx.functions.Func1 create(String eventId) {
        return new AttendeeUpdatesFunc(eventId);
    }

    @Override
    public Object call(Object authorizedAttendees) {
        return ReactiveDataFacade.attendeeById(eventId, (List) authorizedAttendees);
    }
}

package com.brivivel.android.app.model.eventbrite;

/**
 * Result of an Eventbrite ticket check: the status ("verified", "exists" or "used") and the
 * ticket's attendee.
 */
public class EventbriteVerifyResponse {
    /**
     * Final, so set once. It is "verified", "exists" or "used".
     */
    public final String status;
    public final EventbriteAttendee eventbriteAttendee;

    public EventbriteVerifyResponse(String status, EventbriteAttendee eventbriteAttendee) {
        this.status = status;
        this.eventbriteAttendee = eventbriteAttendee;
    }
}

package com.brivivel.android.app.model.attendee;

import java.util.List;

/**
 * Answer of the attendee lists: the attendees.
 */
public class AttendeeListResponse {
    /**
     * Null when the answer has no items field.
     */
    public List<Attendee> items;
}

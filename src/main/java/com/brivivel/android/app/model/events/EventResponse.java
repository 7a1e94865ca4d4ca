package com.brivivel.android.app.model.events;

import java.util.List;

/**
 * Answer of the event list: the events of the application.
 */
public class EventResponse {
    /**
     * Null when the answer has no items field.
     */
    public List<Event> items;
}

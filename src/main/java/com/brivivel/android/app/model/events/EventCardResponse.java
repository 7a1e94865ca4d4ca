package com.brivivel.android.app.model.events;

/**
 * Answer for one event of the event card request: code 200 with the new card in data, 304 when
 * the known card is current, or another code when the event is unknown.
 */
public class EventCardResponse {
    public int code;
    /**
     * Read only when code is 200.
     */
    public EventCard data;
}

package com.brivivel.android.app.model.events;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;

/**
 * One event of the application as listed for the current user: whether the user may open it
 * (access), has attended it, and the user's attendee record there, if any.
 */
public class Event implements Identifiable {
    public String id;
    public String rev;
    /**
     * Hidden state of the event for this user.
     */
    public Hidden hidden;
    /**
     * access means the user may open the event; attended is a separate flag.
     */
    public boolean access;
    public boolean attended;
    /**
     * Null when the user has no attendee record in this event.
     */
    public Attendee attendee;

    @Override
    public String getId() {
        return id;
    }
}

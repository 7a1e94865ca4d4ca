package com.brivivel.android.app.model;

/**
 * Eventbrite ticketing of an event or application: the Eventbrite event id and its sale and login
 * settings.
 */
public class Ticketing {
    /**
     * The Eventbrite event id, not the id of this app's Event.
     */
    public String eventId;
    public boolean settingsSellTickets;
    public boolean settingsRequireLogin;
}

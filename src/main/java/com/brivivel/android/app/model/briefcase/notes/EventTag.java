package com.brivivel.android.app.model.briefcase.notes;

/**
 * A tag that links a note to an event, shown with the event's name and icon.
 */
public class EventTag implements NoteTag {

    /**
     * Written with the tag so it reads back as EventTag. It must stay distinct from the other tag
     * types.
     */
    public String type = "event-tag";
    public String event;
    public String name;
    public String icon;

    /**
     * No-arg constructor for Jackson.
     */
    public EventTag() {
    }

    public EventTag(String event, String name, String icon) {
        this.event = event;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return name;
    }
}

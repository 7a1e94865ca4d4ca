package com.brivivel.android.app.model.briefcase.notes;

/**
 * A tag that links a note to a guide object (attendee, session, speaker ...) of an event; the
 * object keeps its own "type" so Jackson restores the right class.
 */
public class ObjectTag implements NoteTag {

    /**
     * "object-tag" tells this tag apart from the event and text tags.
     */
    public String type = "object-tag";
    public String event;
    public Taggable object;

    /**
     * No-arg constructor for Jackson.
     */
    public ObjectTag() {
    }

    public ObjectTag(String event, Taggable object) {
        this.event = event;
        this.object = object;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        // A tag without an object has a null title instead of throwing.
        return object != null ? object.getTitle() : null;
    }
}

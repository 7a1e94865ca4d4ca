/*
 * Holds a note's attributes as public fields: the event it belongs to, its tags and its body text.
 * Jackson fills them through the annotated constructor.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class NoteBriefcase$NoteAttrs {
    public String event;
    public List<NoteTag> tags;
    public String text;

    /**
     * Each constructor argument is matched by its JSON property name, so the order of keys in the
     * JSON does not matter.
     */
    @JsonCreator
    public NoteBriefcase$NoteAttrs(@JsonProperty("event")
                                   String event,
                                   @JsonProperty("tags")
                                   List<NoteTag> tags,
                                   @JsonProperty("text")
                                   String text) {
        this.event = event;
        this.tags = tags;
        this.text = text;
    }
}

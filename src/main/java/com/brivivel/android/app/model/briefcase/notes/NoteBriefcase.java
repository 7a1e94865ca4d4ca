/*
 * A briefcase entry of type note. It fixes its own type as "note" and builds its attribute holder
 * from the given event, text, tags and hidden flag.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.brivivel.android.app.model.briefcase.Briefcase;

import java.util.List;
import java.util.UUID;

public class NoteBriefcase extends Briefcase<NoteBriefcase$NoteAttrs> {
    public static final String NOTE = "note";
    public final String type = NOTE;

    /**
     * No-argument constructor that is not called by the shown code; it leaves every field unset.
     */
    @SuppressWarnings("UnusedDeclaration")
    protected NoteBriefcase() {
    }

    public NoteBriefcase(String event, String text, List<NoteTag> tags, boolean isHidden) {
        // The id is "note:" followed by a fresh random UUID, so each note built here gets a new
        // id. The arguments are passed on to the attribute constructor in the order event, tags,
        // text.
        super(NOTE + ":" + UUID.randomUUID().toString(), new NoteBriefcase$NoteAttrs(event, tags, text), isHidden);
    }
}

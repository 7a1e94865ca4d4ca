/*
 * A note tag made of free text, with that same text used as its title.
 */
package com.brivivel.android.app.model.briefcase.notes;

/**
 * A free-text tag of a note.
 */
public class TextTag implements NoteTag {

    public String type = "text-tag";
    public String text;

    public TextTag() {
    }

    public TextTag(String text) {
        this.text = text;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        // Returns null when the tag was built with the no-argument constructor and text was never
        // set.
        return text;
    }
}

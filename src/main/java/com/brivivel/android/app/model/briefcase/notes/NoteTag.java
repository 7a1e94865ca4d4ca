/*
 * Declares the polymorphic tag type attached to notes, with Jackson choosing the concrete class
 * from a "type" property.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * visible = true keeps the "type" value available to the chosen subtype. defaultImpl = Void.class
 * makes an unrecognised type id deserialize as null.
 */
@JsonTypeInfo(use= JsonTypeInfo.Id.NAME, include= JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = Void.class, visible = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = TextTag.class, name = "text-tag"),
        @JsonSubTypes.Type(value = EventTag.class, name = "event-tag"),
        @JsonSubTypes.Type(value = ObjectTag.class, name = "object-tag"),
})
public interface NoteTag {
    String getType();

    String getTitle();
}

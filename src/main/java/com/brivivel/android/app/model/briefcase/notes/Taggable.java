/*
 * Marks model items that a note can point to, each exposing an id, a title and an icon URL.
 * Jackson chooses the concrete class from a "type" property in the JSON.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Uses the same typing scheme as NoteTag: an unknown type id yields null through defaultImpl =
 * Void.class, and the id stays visible to the subtype.
 */
@JsonTypeInfo(use= JsonTypeInfo.Id.NAME, include= JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = Void.class, visible = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = Attendee.class, name = "attendee"),
        @JsonSubTypes.Type(value = Exhibitor.class, name = "exhibitor"),
        @JsonSubTypes.Type(value = Speaker.class, name = "speaker"),
        @JsonSubTypes.Type(value = Sponsor.class, name = "sponsor"),
        @JsonSubTypes.Type(value = Session.class, name = "schedule-session"),
        @JsonSubTypes.Type(value = Place.class, name = "place")
})
public interface Taggable {
    String getId();

    String getTitle();

    String getIconUrl();
}

/*
 * Common shape of a briefcase entry: a string id, a revision, a hidden marker, a timestamp in
 * seconds and a typed attrs payload. Jackson reads the "type" property of incoming JSON to pick
 * the subclass. Subclasses such as RatingBriefcase keep a type field with that same name, so it is
 * written back out.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Because defaultImpl is Void, Jackson yields null rather than failing when the type name matches
 * none of the entries below.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        defaultImpl = Void.class,
        property = "type",
        include = JsonTypeInfo.As.PROPERTY,
        visible = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = ScheduleBriefcase.class, name = "schedule"),
        @JsonSubTypes.Type(value = FollowBriefcase.class, name = "follow"),
        @JsonSubTypes.Type(value = RatingBriefcase.class, name = RatingBriefcase.TYPE_RATING),
        @JsonSubTypes.Type(value = NoteBriefcase.class, name = "note"),
        @JsonSubTypes.Type(value = NotificationClearBriefcase.class, name = NotificationClearBriefcase.NC_CLEAR),
        @JsonSubTypes.Type(value = ChatClearBriefcase.class, name = ChatClearBriefcase.CHAT_CLEAR),
        @JsonSubTypes.Type(value = ChatReadBriefcase.class, name = ChatReadBriefcase.CHAT_READ),
        @JsonSubTypes.Type(value = NotificationReadBriefcase.class, name = NotificationReadBriefcase.NC_READ),
        @JsonSubTypes.Type(value = CouchmarkBriefcase.class, name = "session:couchmark"),
        @JsonSubTypes.Type(value = AdsHideBriefcase.class, name = "ads:hide"),
        @JsonSubTypes.Type(value = ContentHideBriefcase.class, name = "content:inappropriate"),
})
public abstract class Briefcase<T> implements Identifiable {

    public String id;

    public String rev;

    public Hidden hidden;

    public long timestamp;

    {
        // Runs before either constructor body, so entries built by the no-arg constructor during
        // deserialization start out shown until the JSON says otherwise.
        hidden = Hidden.shown();
    }

    public T attrs;

    public Briefcase() {
    }

    public Briefcase(String id, T attrs, boolean shown) {
        this.id = id;
        this.rev = "";
        // shown=false marks the new entry as removed, using the fixed reason text.
        this.hidden = shown ? Hidden.shown() : Hidden.hidden("deleted from briefcase");
        // Seconds, not milliseconds; for example, a clock value of 12345 ms becomes 12.
        this.timestamp = System.currentTimeMillis() / 1000;
        this.attrs = attrs;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return attrs.toString();
    }

    @JsonIgnore
    public boolean isBriefcaseHidden() {
        // A missing hidden marker counts as not hidden; JsonIgnore keeps this getter out of the
        // JSON.
        return hidden != null && hidden.status;
    }

}

/*
 * Base type for timeline items, chosen by Jackson from the "type" property: "post",
 * "display-group" or "photo". A missing or unrecognised type falls back to Void, which Jackson
 * turns into null instead of an item. Each subclass exposes its payload through getContent(). The
 * status and fake fields live only in the app and never go to or come from JSON. Because equality
 * includes them, the same server item counts as a different value while its sending status
 * changes.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        defaultImpl = Void.class
)
@JsonSubTypes({
        @JsonSubTypes.Type(value = TimeLinePost.class, name = "post"),
        @JsonSubTypes.Type(value = TimeLineDisplayGroup.class, name = "display-group"),
        @JsonSubTypes.Type(value = TimeLinePhoto.class, name = "photo")
})
public abstract class AbstractTimeLineContentItem implements Identifiable, TimeLineItem {

    public String id;

    public String rev;

    // Not part of JSON, so deserialized items always start at NONE.
    @JsonIgnore
    public SendingStatus status = SendingStatus.NONE;

    @JsonIgnore
    public boolean fake = false;

    @Override
    public String getId() {
        return id;
    }

    public abstract AbstractTimeLineContentEntry getContent();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than an exact class check, so two different subclasses with
        // matching id, rev, status and fake compare equal.
        if (!(o instanceof AbstractTimeLineContentItem)) return false;

        AbstractTimeLineContentItem that = (AbstractTimeLineContentItem) o;

        if (this.fake != that.fake) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (rev != null ? !rev.equals(that.rev) : that.rev != null) return false;
        return status == that.status;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        // Calls hashCode on status directly, so status must never be null. It defaults to NONE.
        result = 31 * result + status.hashCode();
        result = 31 * result + (fake ? 1 : 0);
        return result;
    }
}

package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

import org.b.a.d_2;
import org.b.a.v;

public class Announcement implements Notification {

    public String event;
    public String id;
    /**
     * This must match the "announcement-entry" subtype name in Notification.
     */
    public String type = "announcement-entry";
    public String rev;

    public AnnouncementEntry entry;

    @Override
    public String getEvent() {
        return event;
    }

    @Override
    public String getId() {
        return id;
    }

    // Falls back to the creation date when the publish date is missing.
    @Override
    public Date getTimeStamp() {
        // entry.createdAt is evaluated before nullSafe runs, so entry must be non-null even when
        // the publish date is present.
        return Utils.nullSafe(this::getTimeStampInternal, entry.createdAt);
    }

    private Date getTimeStampInternal() {
        return d_2.a(entry.publishedAt.j());
    }

    public static class AnnouncementEntry {

        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date createdAt;
        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date updatedAt;

        //nested
        @JsonIgnore
        v publishedAt;

        public String text;

        @JsonProperty("publish")
        public void setPublish(JsonNode publishNode) {
            if (publishNode.isObject()) {
                publishedAt = v.a(publishNode.path("iso8601").asText());
            }
        }

    }
}

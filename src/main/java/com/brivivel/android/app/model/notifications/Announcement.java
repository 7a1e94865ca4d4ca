/*
 * Holds an announcement notification as Jackson reads it: id, event, revision and a nested entry
 * with text and dates. The entry's publish time arrives as a nested JSON object, which setPublish
 * parses into a ZonedDateTime. getTimeStamp converts that value to a Date.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZonedDateTime;

public class Announcement implements Notification {

    public String event;
    public String id;
    /**
     * Matches the name under which Notification maps the type property to this class.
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
        return Utils.nullSafe(this::getTimeStampInternal, entry.createdAt);
    }

    private Date getTimeStampInternal() {
        // Converts through an Instant because threeten's DateTimeUtils bridges to java.util.Date;
        // this dereferences entry and publishedAt.
        return DateTimeUtils.toDate(entry.publishedAt.toInstant());
    }

    public static class AnnouncementEntry {

        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date createdAt;
        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date updatedAt;

        //nested
        @JsonIgnore
        ZonedDateTime publishedAt;

        public String text;

        @JsonProperty("publish")
        public void setPublish(JsonNode publishNode) {
            // A publish value that is not a JSON object leaves publishedAt null. For an object,
            // the iso8601 field must hold a zoned date-time text, or ZonedDateTime.parse throws.
            if (publishNode.isObject()) {
                publishedAt = ZonedDateTime.parse(publishNode.path("iso8601").asText());
            }
        }

    }
}

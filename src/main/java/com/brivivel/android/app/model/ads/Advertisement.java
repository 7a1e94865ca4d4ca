/*
 * Sponsor advertisement shown as a timeline entry, read from JSON with its kind, publishing mode,
 * hide state, attributes and target. getTimeLineType maps the ad type to one of three entry types.
 * getTimeStamp places the ad at the latest of its publish time and any move-to-top time already
 * passed. Two ads are equal when both id and rev match.
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem.EntryType;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Advertisement implements TimeLineItem {
    public static final String TYPE_APP = "ads.app";
    public static final String TYPE_BANNER = "ads.banner";
    public static final String TYPE_DOCUMENT = "ads.document";
    public static final String TYPE_ECOMMERCE = "ads.ecommerce";
    public static final String TYPE_GALLERY = "ads.gallery";
    public static final String TYPE_SESSION = "ads.session";

    public static final String PUBLISH_SCHEDULED = "scheduled";
    public static final String PUBLISH_NOW = "now";

    public String id;
    public String rev;

    public ScheduledAt scheduledAt;
    public Date createdAt;

    public String type;
    public String publish = PUBLISH_NOW;
    public MoveToTop moveTop;
    public Hidden hidden;
    public AdAttrs attrs;


    @JsonProperty("target")
    public String targetId;

    @JsonProperty("targetPlaceholderIcon")
    public int targetPlaceholderIcon = -1;

    public Entities entities;


    @Override
    public EntryType getTimeLineType() {
        // Gallery and session ads get their own entry types, and every other value, such as app,
        // banner, document or ecommerce, maps to a simple ad. type must be non-null here, since
        // switching on a null String throws NullPointerException.
        switch (this.type) {
            case TYPE_GALLERY:
                return EntryType.SPONSOR_ADS_GALLERY;
            case TYPE_SESSION:
                return EntryType.SPONSOR_ADS_SESSION;
            default:
                return EntryType.SPONSOR_ADS_SIMPLE;
        }
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Date getTimeStamp() {
        Date createdAt = this.createdAt;
        // When publish is "now", the ad counts from createdAt. Any other value uses
        // scheduledAt.time, so scheduledAt must be set in that case.
        Date scheduledAt = PUBLISH_NOW.equals(this.publish) ?
                createdAt :
                this.scheduledAt.time;

        final long now = System.currentTimeMillis();
        final List<Date> pastMoveTopDates = new ArrayList<>();

        // An absent moveTop falls back to an empty list through Utils.nullSafe.
        final Collection<Date> moveTops = Utils.nullSafe(() -> this.moveTop.at, Collections.emptyList());
        for (Date date : moveTops) {
            // A move-to-top date in the future is ignored until it has passed.
            if (date.getTime() < now) pastMoveTopDates.add(date);
        }

        // Example: now is 15:00, publish time is 10:00, and the move-to-top dates are 12:00 and
        // 18:00. Only 12:00 is kept, so the result is 12:00. Adding the publish time keeps the
        // list non-empty, so Collections.max cannot throw.
        pastMoveTopDates.add(scheduledAt);
        return Collections.max(pastMoveTopDates);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Advertisement)) return false;

        Advertisement that = (Advertisement) o;

        // equals and hashCode both use id and rev, so a new revision of the same ad is a distinct
        // element in a set. Both fields must be non-null.
        return id.equals(that.id) && rev.equals(that.rev);

    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + rev.hashCode();
        return result;
    }

    public static class AdAttrs {
        public Image image;
        public String url;
        public String googlePlay;
        public List<Image> images;
        public String button;
        public String fileurl;
        public String caption;

        /**
         * Jackson skips this field. The JSON "session" value lands in sessionId instead.
         */
        @JsonIgnore public Session session;
        @JsonProperty("session") public String sessionId;
    }

    public static class Entities {
        /**
         * The "real-target" object is deserialized as a Sponsor, Exhibitor or Speaker through
         * AdsTarget. The plain "target" entity is kept as raw JSON.
         */
        @JsonProperty("real-target")
        public AdsTarget target;
        @JsonProperty("target") public JsonNode defaultTargetNode;
    }

    public static class MoveToTop {
        public List<Date> at;
    }

    public static class ScheduledAt {
        public String timezone;
        public Date time;

        /**
         * The time arrives in JSON under "iso8601", not under "time".
         */
        @JsonCreator
        public ScheduledAt(@JsonProperty("timezone") String timezone,
                           @JsonProperty("iso8601") Date time) {
            this.timezone = timezone;
            this.time = time;
        }
    }
}

/*
 * Defines an activity-feed entry that Jackson deserializes into one of five concrete classes,
 * chosen by the JSON "type" property. Each implementation is also an identifiable timeline item
 * and reports its kind through getAttendeeActivityType.
 */
package com.brivivel.android.app.model;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A JSON object whose "type" is "like-story" becomes a LikeStory. The other subtypes are chosen
 * the same way from the names listed below.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(name = "post", value = TimeLinePost.class),
        @JsonSubTypes.Type(name = "display-group", value = TimeLineDisplayGroup.class),
        @JsonSubTypes.Type(name = "like-story", value = LikeStory.class),
        @JsonSubTypes.Type(name = "reply-story", value = ReplyStory.class),
        @JsonSubTypes.Type(name = "mention-story", value = MentionStory.class)
})
public interface AttendeeActivityItem extends Identifiable, TimeLineItem {
    ActivityType getAttendeeActivityType();

    // OTHER is the only constant with no matching JSON subtype name above.
    enum ActivityType {
        POST,
        DISPLAY_GROUP,
        LIKE_STORY,
        REPLY_STORY,
        MENTION_STORY,
        OTHER,
    }
}

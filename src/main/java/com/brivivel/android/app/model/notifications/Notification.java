/*
 * Defines the common notification type, an identifiable and timestamped item with an event name.
 * Jackson picks the concrete class from the JSON type property, mapping four names to the like,
 * reply and mention story classes and to Announcement. With defaultImpl set to Void.class, an
 * unknown or absent type yields null instead of a failure.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Timestamped;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = Void.class
)
@JsonSubTypes({
    @JsonSubTypes.Type(value = LikeStory.class, name = "like-story"),
    @JsonSubTypes.Type(value = ReplyStory.class, name = "reply-story"),
    @JsonSubTypes.Type(value = MentionStory.class, name = "mention-story"),
    @JsonSubTypes.Type(value = Announcement.class, name = "announcement-entry")
})
public interface Notification extends Identifiable, Timestamped {
    String getEvent();
}

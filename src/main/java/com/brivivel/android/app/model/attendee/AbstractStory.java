/*
 * Base for stories that act as attendee activity items, notifications and timeline items at once.
 * Each story holds an id, a revision and a StoryEntry. The timestamp and the event are read from
 * that entry, so entry and its target must be set before either getter is called.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimelineDetails;

import java.util.Date;

public abstract class AbstractStory<T extends TimelineDetails.LikeOrReply> implements
        AttendeeActivityItem, Notification, TimeLineItem {

    public String id;
    public String rev;
    public StoryEntry<T> entry;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Date getTimeStamp() {
        // Uses the entry's creation time rather than any time on the story itself; a null entry
        // throws here and in getEvent.
        return entry.createdAt;
    }

    @Override
    public String getEvent() {
        return entry.target.event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check is against AbstractStory, so a LikeStory and a ReplyStory with the
        // same id and rev compare equal.
        if (!(o instanceof AbstractStory)) return false;

        AbstractStory that = (AbstractStory) o;

        // Equality needs both id and rev to match, so a new revision of the same story is a
        // different item; a null id or rev throws.
        if (!id.equals(that.id)) return false;
        return rev.equals(that.rev);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + rev.hashCode();
        return result;
    }
}

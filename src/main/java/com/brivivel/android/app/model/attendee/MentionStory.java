/*
 * Story whose entry object is a TimelineDetails.Reply. On the timeline it is shown as a reply, but
 * in attendee activity it is kept apart as a mention.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimelineDetails;

public class MentionStory extends AbstractStory<TimelineDetails.Reply> {

    public String type = "mention-story";

    @Override
    public TimeLineItem.EntryType getTimeLineType() {
        // Shares REPLY_STORY with ReplyStory, so only getAttendeeActivityType tells a mention
        // apart from a reply.
        return TimeLineItem.EntryType.REPLY_STORY;
    }

    @Override
    public AttendeeActivityItem.ActivityType getAttendeeActivityType() {
        return AttendeeActivityItem.ActivityType.MENTION_STORY;
    }
}

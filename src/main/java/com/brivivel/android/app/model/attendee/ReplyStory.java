/*
 * Story whose entry object is a TimelineDetails.Reply. It reports REPLY_STORY on the timeline and
 * in attendee activity.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimelineDetails;

public class ReplyStory extends AbstractStory<TimelineDetails.Reply> {

    /**
     * A field of the subclass itself set to reply-story; MentionStory sets mention-story instead.
     */
    public String type = "reply-story";

    @Override
    public TimeLineItem.EntryType getTimeLineType() {
        return TimeLineItem.EntryType.REPLY_STORY;
    }

    @Override
    public AttendeeActivityItem.ActivityType getAttendeeActivityType() {
        return AttendeeActivityItem.ActivityType.REPLY_STORY;
    }
}

/*
 * Story whose entry object is a TimelineDetails.Like. It reports LIKE_STORY both as its timeline
 * type and as its attendee activity type.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimelineDetails;

public class LikeStory extends AbstractStory<TimelineDetails.Like> {

    /**
     * A field of the subclass itself set to like-story; AbstractStory declares no type field.
     */
    public String type = "like-story";

    @Override
    public TimeLineItem.EntryType getTimeLineType() {
        return TimeLineItem.EntryType.LIKE_STORY;
    }

    @Override
    public AttendeeActivityItem.ActivityType getAttendeeActivityType() {
        return AttendeeActivityItem.ActivityType.LIKE_STORY;
    }
}

/*
 * A text-post timeline item. It reports the POST entry type, takes its timestamp from the post's
 * creation time, and lets a strategy replace the post owner's badge.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Date;

import rx.functions.Func1;

@JsonTypeName("post")
public class TimeLinePost extends AbstractTimeLineContentItem implements AttendeeActivityItem, UserTimelineContent {

    public final String type = "post";

    public TimeLinePostContentEntry entry;

    @Override
    public TimeLineItem.EntryType getTimeLineType() {
        return TimeLineItem.EntryType.POST;
    }

    @Override
    public Date getTimeStamp() {
        // Takes the timestamp from createdAt, so edits leave the item's position unchanged.
        return entry.createdAt;
    }

    @Override
    public AbstractTimeLineContentEntry getContent() {
        return entry;
    }

    @Override
    public AttendeeActivityItem.ActivityType getAttendeeActivityType() {
        return AttendeeActivityItem.ActivityType.POST;
    }

    @Override
    public void replaceBadge(Func1<Attendee, Badge> replaceStrategy) {
        // Passes the owner to the strategy and stores the badge it returns. Both entry and its
        // owner must be present.
        entry.owner.badge = replaceStrategy.call(entry.owner);
    }
}

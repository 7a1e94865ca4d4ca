/*
 * A timeline item that bundles several photos under one id. Content and timestamp come from the
 * first photo, and the entry type depends on how many photos the group holds. Badge replacement is
 * passed on to every photo in the group.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;

import java.util.Date;
import java.util.List;

import rx.functions.Func1;

/**
 * Delegates content and timestamp to the first photo of the group.
 */
public class TimeLineDisplayGroup extends AbstractTimeLineContentItem implements
        AttendeeActivityItem, UserTimelineContent {

    public final String type = "display-group";

    public List<TimeLinePhoto> entry;

    @Override
    public AbstractTimeLineContentEntry getContent() {
        // The list must be non-empty, or get(0) throws.
        return entry.get(0).getContent();
    }

    @Override
    public TimeLineItem.EntryType getTimeLineType() {
        // One photo is treated as a single PHOTO. Two or more, for example 3, give PHOTO_GROUP.
        return entry.size() == 1 ? TimeLineItem.EntryType.PHOTO : TimeLineItem.EntryType.PHOTO_GROUP;
    }

    @Override
    public Date getTimeStamp() {
        return entry.get(0).getTimeStamp();
    }

    @Override
    public ActivityType getAttendeeActivityType() {
        return ActivityType.DISPLAY_GROUP;
    }

    @Override
    public void replaceBadge(Func1<Attendee, Badge> replaceStrategy) {
        // Each photo updates its own owner's badge, so photos from different owners can each
        // receive a different result.
        for (TimeLinePhoto photoContentItem : entry) {
            photoContentItem.replaceBadge(replaceStrategy);
        }
    }
}

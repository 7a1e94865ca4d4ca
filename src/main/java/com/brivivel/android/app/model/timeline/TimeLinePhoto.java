/*
 * A single-photo timeline item. Its content, its timestamp and the owner whose badge can be
 * replaced all come from the one photo entry.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Date;

import rx.functions.Func1;

@JsonTypeName("photo")
public class TimeLinePhoto extends AbstractTimeLineContentItem implements UserTimelineContent {

    public final String type = "photo";

    public TimeLinePhotoContentEntry entry;

    @Override
    public void replaceBadge(Func1<Attendee, Badge> replaceStrategy) {
        // Replaces the badge by calling the strategy with the owner itself. Both entry and
        // entry.owner must be non-null.
        entry.owner.badge = replaceStrategy.call(entry.owner);
    }

    @Override
    public TimeLineItem.EntryType getTimeLineType() {
        return TimeLineItem.EntryType.PHOTO;
    }

    @Override
    public Date getTimeStamp() {
        // Uses the creation time, not updatedAt, so an edit does not move the item's timestamp.
        return entry.createdAt;
    }

    @Override
    public AbstractTimeLineContentEntry getContent() {
        return entry;
    }
}

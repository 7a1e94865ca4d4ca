package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.model.AttendeeActivityItem;

import java.util.List;

/**
 * One page of activity.fetch: an attendee's activity items, newest first.
 */
public class AttendeeActivityItemsResponse implements Streamable<AttendeeActivityItem> {
    public List<AttendeeActivityItem> items;

    @Override
    public List<AttendeeActivityItem> getItems() {
        // Returns the list itself, which is null when the page had no items.
        return items;
    }
}

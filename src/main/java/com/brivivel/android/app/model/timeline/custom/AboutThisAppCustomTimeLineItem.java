/*
 * A fixed timeline entry of the ABOUT type whose only state is its creation time, which it also
 * reports as its timestamp.
 */
package com.brivivel.android.app.model.timeline.custom;

import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem.EntryType;

import java.util.Date;

public class AboutThisAppCustomTimeLineItem implements TimeLineItem {

    private final Date creatinonTime;

    public AboutThisAppCustomTimeLineItem(Date creationTime) {
        this.creatinonTime = creationTime;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.ABOUT;
    }

    @Override
    public Date getTimeStamp() {
        return creatinonTime;
    }

    @Override
    public String getId() {
        // Constant id, so every instance reports the same id whatever its creation time. Equality
        // still tells instances apart by time.
        return "about-this-app";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AboutThisAppCustomTimeLineItem)) return false;

        AboutThisAppCustomTimeLineItem that = (AboutThisAppCustomTimeLineItem) o;

        // Null-safe comparison: two items are equal when both times are null or both are equal
        // Dates. hashCode returns 0 for a null time to stay consistent.
        return !(creatinonTime != null ?
                !creatinonTime.equals(that.creatinonTime) :
                that.creatinonTime != null);

    }

    @Override
    public int hashCode() {
        return creatinonTime != null ? creatinonTime.hashCode() : 0;
    }
}

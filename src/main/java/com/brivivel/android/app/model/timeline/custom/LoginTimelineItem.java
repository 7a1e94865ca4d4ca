/*
 * A fixed timeline entry of the LOGIN type whose creation time is both its timestamp and its only
 * basis for equality.
 */
package com.brivivel.android.app.model.timeline.custom;

import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem.EntryType;

import java.util.Date;

public class LoginTimelineItem implements TimeLineItem {
    private final Date creatinonTime;

    public LoginTimelineItem(Date creatinonTime) {
        this.creatinonTime = creatinonTime;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.LOGIN;
    }

    @Override
    public Date getTimeStamp() {
        return creatinonTime;
    }

    @Override
    public String getId() {
        // Constant id shared by every instance.
        return "login-item";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginTimelineItem)) return false;

        LoginTimelineItem that = (LoginTimelineItem) o;

        // Not null-safe: a null creation time makes equals and hashCode throw
        // NullPointerException.
        return creatinonTime.equals(that.creatinonTime);

    }

    @Override
    public int hashCode() {
        return creatinonTime.hashCode();
    }
}

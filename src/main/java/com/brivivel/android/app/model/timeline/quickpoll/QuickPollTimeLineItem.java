/*
 * Timeline wrapper around a QuickPollEntry that takes its entry type and timestamp from the entry
 * but keeps its own id. entry must be set before these getters run.
 */
package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem.EntryType;

import java.util.Date;

public class QuickPollTimeLineItem  implements TimeLineItem {

    public final String type = "quick-poll-entry";

    public String id;
    public String rev;

    public QuickPollEntry entry;

    @Override
    public EntryType getTimeLineType() {
        return entry.getType();
    }

    @Override
    public Date getTimeStamp() {
        // Prefers the publication time and falls back to the creation time when it is null.
        return entry.publishedAt == null ? entry.createdAt : entry.publishedAt;
    }

    @Override
    public String getId() {
        return id;
    }

}

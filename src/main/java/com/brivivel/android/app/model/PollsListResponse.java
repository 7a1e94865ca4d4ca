package com.brivivel.android.app.model;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import java.util.List;

/**
 * Answer of the polls fetch: the quick polls.
 */
public class PollsListResponse {
    /**
     * Null when the answer has no items field.
     */
    public List<QuickPollTimeLineItem> items;
}

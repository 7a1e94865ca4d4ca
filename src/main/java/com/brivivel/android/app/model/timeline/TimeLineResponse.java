package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.data.Streamable;

import java.util.List;

/**
 * One page of timeline.fetch: timeline content items, newest first.
 */
public class TimeLineResponse implements Streamable<AbstractTimeLineContentItem> {
    public List<AbstractTimeLineContentItem> items;

    /**
     * The field is returned as is, possibly null; ItemStreamer treats a null list as an empty
     * chunk.
     */
    @Override
    public List<AbstractTimeLineContentItem> getItems() {
        return items;
    }
}

/*
 * RxJava Func1 that maps each AbstractTimeLineContentItem to the result of the static
 * LocalTimelineManager.idOf; it needs no manager instance, so it is kept as one shared object
 * returned by getInstance.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.functions.Func1;

final class TimelineItemMapper implements Func1<AbstractTimeLineContentItem, Object> {
    private final static TimelineItemMapper INSTANCE = new TimelineItemMapper();

    private TimelineItemMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(AbstractTimeLineContentItem abstractTimeLineContentItem) {
        return LocalTimelineManager.idOf(abstractTimeLineContentItem);
    }
}

/*
 * RxJava Func1 that returns isShown for each AbstractTimeLineContentItem, asked of the
 * LocalTimelineManager instance captured at create rather than through a static helper.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.functions.Func1;

final class TimelineItemFilter implements Func1<AbstractTimeLineContentItem, Object> {
    private final LocalTimelineManager manager;

    private TimelineItemFilter(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static Func1 create(LocalTimelineManager manager) {
        return new TimelineItemFilter(manager);
    }

    @Override
    public Object call(AbstractTimeLineContentItem item) {
        return manager.isShown(item);
    }
}

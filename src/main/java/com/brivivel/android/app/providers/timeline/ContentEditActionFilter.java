/*
 * RxJava Func1 that returns isFailedEdit for each ContentEditAction, asked of the
 * LocalTimelineManager instance given to create rather than through a static helper.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class ContentEditActionFilter implements Func1<ContentEditAction, Object> {
    private final LocalTimelineManager manager;

    private ContentEditActionFilter(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static Func1 create(LocalTimelineManager manager) {
        return new ContentEditActionFilter(manager);
    }

    @Override
    public Object call(ContentEditAction action) {
        return manager.isFailedEdit(action);
    }
}

/*
 * RxJava Func1 mapping a ContentEditAction to the result of the static
 * LocalTimelineManager.toFailedAction; it needs no manager instance, so one shared object serves
 * all callers.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class ContentEditActionMapper implements Func1<ContentEditAction, Object> {
    private final static ContentEditActionMapper INSTANCE = new ContentEditActionMapper();

    private ContentEditActionMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(ContentEditAction contentEditAction) {
        return LocalTimelineManager.toFailedAction(contentEditAction);
    }
}

/*
 * Stateless action that hands each List it receives to the static
 * TimeLineLoadOlderListener.ignoreOlderItems. A single instance created at class load is shared
 * through get.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final /* synthetic */ class TimeLineInnerListAction implements rx.functions.Action1 {
    private static final TimeLineInnerListAction INSTANCE;

    static {
        INSTANCE = new TimeLineInnerListAction();
    }

    private TimeLineInnerListAction() {
    }

    public static rx.functions.Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        // The raw List cast checks only that the value is a List; the element types are not
        // checked here.
        TimeLineLoadOlderListener.ignoreOlderItems((List) obj);
    }
}

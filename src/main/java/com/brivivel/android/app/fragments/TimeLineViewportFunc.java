/*
 * Stateless function that maps an AbstractTimeLineContentItem to the result of the static
 * TimeLineFragment.itemIdOfViewport. One shared instance from the static initializer is handed out
 * by get.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;


final /* synthetic */ class TimeLineViewportFunc implements rx.functions.Func1 {
    private static final TimeLineViewportFunc INSTANCE;

    static {
        INSTANCE = new TimeLineViewportFunc();
    }

    private TimeLineViewportFunc() {
    }

    public static rx.functions.Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        // Any subclass of AbstractTimeLineContentItem passes the cast; other types throw
        // ClassCastException.
        return TimeLineFragment.itemIdOfViewport((AbstractTimeLineContentItem) obj);
    }
}

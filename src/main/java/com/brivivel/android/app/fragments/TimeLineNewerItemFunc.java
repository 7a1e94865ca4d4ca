/*
 * Stateless function that maps an AbstractTimeLineContentItem to the result of the static
 * TimeLineFragment.itemIdOfLoad. One instance from the static initializer is returned by each call
 * to get.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;


final /* synthetic */ class TimeLineNewerItemFunc implements rx.functions.Func1 {
    private static final TimeLineNewerItemFunc INSTANCE;

    static {
        INSTANCE = new TimeLineNewerItemFunc();
    }

    private TimeLineNewerItemFunc() {
    }

    public static rx.functions.Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        // Any AbstractTimeLineContentItem subclass, or null, passes this cast; any other type
        // throws ClassCastException.
        return TimeLineFragment.itemIdOfLoad((AbstractTimeLineContentItem) obj);
    }
}

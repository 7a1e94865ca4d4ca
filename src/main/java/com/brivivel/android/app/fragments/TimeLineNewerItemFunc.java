package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless mapping of a timeline content item through a static method used when loading newer
 * items.
 */
final /* synthetic */ class TimeLineNewerItemFunc implements rx.c.f_2 {
    private static final TimeLineNewerItemFunc INSTANCE;

    static {
        INSTANCE = new TimeLineNewerItemFunc();
    }

    private TimeLineNewerItemFunc() {
    }

    public static rx.c.f_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Returns the static method's result unchanged; a null item is passed straight through.
        return TimeLineFragment._lambda$loadNewer$21((AbstractTimeLineContentItem) obj);
    }
}

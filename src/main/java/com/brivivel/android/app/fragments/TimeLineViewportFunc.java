package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless mapping of a timeline content item used when updating the viewport; shared singleton.
 */
final /* synthetic */ class TimeLineViewportFunc implements rx.c.f_2 {
    private static final TimeLineViewportFunc INSTANCE;

    static {
        INSTANCE = new TimeLineViewportFunc();
    }

    private TimeLineViewportFunc() {
    }

    public static rx.c.f_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A null item is passed through to the static method.
        return TimeLineFragment._lambda$updateViewport$23((AbstractTimeLineContentItem) obj);
    }
}

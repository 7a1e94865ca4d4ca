package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards an rx.a_2 to the timeline fragment's load-newer handler.
 */
final /* synthetic */ class TimeLineLoadNewerAction implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineLoadNewerAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(TimeLineFragment fragment) {
        return new TimeLineLoadNewerAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Values that are not an rx.a_2 or null throw ClassCastException.
        this.fragment._lambda$loadNewer$22((rx.a_2) obj);
    }
}

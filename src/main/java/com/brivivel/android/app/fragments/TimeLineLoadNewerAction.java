package com.brivivel.android.app.fragments;


/**
 * Forwards an rx.Notification to the timeline fragment's load-newer handler.
 */
final /* synthetic */ class TimeLineLoadNewerAction implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineLoadNewerAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(TimeLineFragment fragment) {
        return new TimeLineLoadNewerAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // Values that are not an rx.Notification or null throw ClassCastException.
        this.fragment.finishRefresh((rx.Notification) obj);
    }
}

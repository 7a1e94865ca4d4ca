/*
 * Action tied to one TimeLineFragment that passes each List it receives to the fragment's
 * onFailedPostsChanged.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final /* synthetic */ class TimeLineViewCreatedListAction implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineViewCreatedListAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(TimeLineFragment fragment) {
        return new TimeLineViewCreatedListAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // The raw List cast checks only that the value is a List, not what the list holds.
        this.fragment.onFailedPostsChanged((List) obj);
    }
}

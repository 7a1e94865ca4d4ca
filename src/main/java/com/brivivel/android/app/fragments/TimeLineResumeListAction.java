/*
 * Action tied to one TimeLineFragment that passes each List it receives to the fragment's
 * onNewItems.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final /* synthetic */ class TimeLineResumeListAction implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineResumeListAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(TimeLineFragment fragment) {
        return new TimeLineResumeListAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // The raw List cast checks only the container type, not the element types.
        this.fragment.onNewItems((List) obj);
    }
}

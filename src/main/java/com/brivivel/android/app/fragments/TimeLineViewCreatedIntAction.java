/*
 * Action tied to one TimeLineFragment that passes each Integer it receives to the fragment's
 * onViewportScrolled.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineViewCreatedIntAction implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineViewCreatedIntAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(TimeLineFragment fragment) {
        return new TimeLineViewCreatedIntAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // Values that are not Integer throw ClassCastException here.
        this.fragment.onViewportScrolled((Integer) obj);
    }
}

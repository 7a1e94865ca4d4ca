/*
 * Zero-argument function bound to a TimeLineFragment that returns the fragment's quickPollItems
 * result each time it is called. Nothing is computed until call runs.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineResumeCallable implements rx.functions.Func0 {
    private final TimeLineFragment fragment;

    private TimeLineResumeCallable(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func0 create(TimeLineFragment fragment) {
        return new TimeLineResumeCallable(fragment);
    }

    @Override
    public Object call() {
        return this.fragment.quickPollItems();
    }
}

/*
 * Zero-argument function bound to a TimeLineFragment. Every call invokes the fragment's
 * advertisementItems again and returns its result, so nothing is computed when the function is
 * created.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineResumeContentCallable implements rx.functions.Func0 {
    private final TimeLineFragment fragment;

    private TimeLineResumeContentCallable(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func0 create(TimeLineFragment fragment) {
        return new TimeLineResumeContentCallable(fragment);
    }

    @Override
    public Object call() {
        return this.fragment.advertisementItems();
    }
}

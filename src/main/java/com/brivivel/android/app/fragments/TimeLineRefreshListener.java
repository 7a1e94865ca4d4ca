package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Pull-to-refresh callback that forwards to the timeline fragment.
 */
final /* synthetic */ class TimeLineRefreshListener implements android.support.v4.widget.bi {
    private final TimeLineFragment fragment;

    private TimeLineRefreshListener(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static android.support.v4.widget.bi create(TimeLineFragment fragment) {
        return new TimeLineRefreshListener(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onRefresh() {
        // Runs on every refresh gesture; this class does not hold back overlapping refreshes.
        this.fragment._lambda$onViewCreated$7();
    }
}

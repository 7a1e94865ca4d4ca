/*
 * Swipe-to-refresh listener bound to one TimeLineFragment. Each time the SwipeRefreshLayout
 * reports a refresh gesture, onRefresh calls the fragment's refreshAll with no arguments.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    private final TimeLineFragment fragment;

    private TimeLineRefreshListener(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener create(TimeLineFragment fragment) {
        return new TimeLineRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refreshAll();
    }
}

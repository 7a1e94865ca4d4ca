/*
 * Swipe-to-refresh listener bound to one attendee fragment: every onRefresh call from the
 * SwipeRefreshLayout calls that fragment's refreshAttendees, and the listener keeps no state
 * beyond the fragment reference.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

final /* synthetic */ class AttendeeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AttendeeFragment fragment;

    private AttendeeRefreshListener(final AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(final AttendeeFragment attendeeFragment) {
        return new AttendeeRefreshListener(attendeeFragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refreshAttendees();
    }
}

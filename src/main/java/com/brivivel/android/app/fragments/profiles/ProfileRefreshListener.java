/*
 * Swipe-to-refresh listener that calls the fragment's notifyUpdates on each pull gesture. It keeps
 * no state besides the fragment reference.
 */
package com.brivivel.android.app.fragments.profiles;

import android.support.v4.widget.SwipeRefreshLayout;

final class ProfileRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AttendeeProfileFragment fragment;

    private ProfileRefreshListener(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(AttendeeProfileFragment fragment) {
        return new ProfileRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.notifyUpdates();
    }
}

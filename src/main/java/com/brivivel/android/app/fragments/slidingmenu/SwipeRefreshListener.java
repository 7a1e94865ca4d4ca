/*
 * Refresh listener for a NotifyingSwipeRefreshLayout. It holds one NotificationCenterFragment and
 * one layout, and on each refresh calls the fragment's refreshNotifications with that stored
 * layout. Both references are set at creation and reused on every refresh.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

final class SwipeRefreshListener implements NotifyingSwipeRefreshLayout.OnRefreshListener {
    private final NotificationCenterFragment fragment;
    private final NotifyingSwipeRefreshLayout layout;

    private SwipeRefreshListener(NotificationCenterFragment fragment, NotifyingSwipeRefreshLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    public static NotifyingSwipeRefreshLayout.OnRefreshListener create(NotificationCenterFragment fragment, NotifyingSwipeRefreshLayout layout) {
        return new SwipeRefreshListener(fragment, layout);
    }

    @Override
    public void onRefresh() {
        fragment.refreshNotifications(layout);
    }
}

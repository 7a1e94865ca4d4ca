/*
 * Handles pull-to-refresh by calling EventsListFragment.refreshEvents with the SwipeRefreshLayout
 * captured at creation. The fragment thus gets back the exact layout this listener was built for,
 * whichever layout fires the event.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private final EventsListFragment fragment;
	private final SwipeRefreshLayout layout;

	private SwipeRefreshListener(EventsListFragment fragment, SwipeRefreshLayout layout) {
		this.fragment = fragment;
		this.layout = layout;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(EventsListFragment fragment, SwipeRefreshLayout layout) {
		return new SwipeRefreshListener(fragment, layout);
	}

	@Override
	public void onRefresh() {
		fragment.refreshEvents(layout);
	}
}

package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

import rx.a_2;
import rx.c.b_2;

/*package*/ final class RefreshSubscriptionAction implements b_2 {
	/**
	 * Gets the layout and the emitted result once a refresh stream emits.
	 */
	private final SwipeRefreshLayout layout;

	private RefreshSubscriptionAction(SwipeRefreshLayout layout) {
		this.layout = layout;
	}

	public static b_2 create(SwipeRefreshLayout layout) {
		return new RefreshSubscriptionAction(layout);
	}

	@Override
	public void call(Object result) {
		EventsListFragment.onRefreshComplete(layout, (a_2) result);
	}
}

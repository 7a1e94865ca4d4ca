/*
 * Passes each rx Notification delivered to this Action1, whether it carries a value, an error or
 * completion, to EventsListFragment.stopRefreshing. The SwipeRefreshLayout captured at creation
 * goes with it.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

import rx.Notification;
import rx.functions.Action1;

/*package*/ final class RefreshSubscriptionAction implements Action1 {
	private final SwipeRefreshLayout layout;

	private RefreshSubscriptionAction(SwipeRefreshLayout layout) {
		this.layout = layout;
	}

	public static Action1 create(SwipeRefreshLayout layout) {
		return new RefreshSubscriptionAction(layout);
	}

	@Override
	public void call(Object result) {
		EventsListFragment.stopRefreshing(layout, (Notification) result);
	}
}

/*
 * Answers a pull-to-refresh gesture by calling LikesListFragment.refreshLikes. It carries no state
 * besides the fragment it was created for.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

/*package*/ final class LikesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private final LikesListFragment fragment;

	private LikesRefreshListener(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(LikesListFragment fragment) {
		return new LikesRefreshListener(fragment);
	}

	@Override
	public void onRefresh() {
		fragment.refreshLikes();
	}
}

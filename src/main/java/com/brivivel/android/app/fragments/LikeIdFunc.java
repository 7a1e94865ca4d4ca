package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.c.f_2;

/**
 * Stateless and shared: maps each like to its id.
 */
final class LikeIdFunc implements f_2 {
	private static final LikeIdFunc INSTANCE = new LikeIdFunc();

	private LikeIdFunc() {}

	public static f_2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object like) {
		return LikesListFragment.getLikeId((TimelineDetails.Like) like);
	}
}

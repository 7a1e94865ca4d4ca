/*
 * Maps each TimelineDetails.Like to the value of LikesListFragment.getOwnerId. One shared,
 * stateless INSTANCE serves every caller.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.functions.Func1;

final class LikeIdFunc implements Func1 {
	private static final LikeIdFunc INSTANCE = new LikeIdFunc();

	private LikeIdFunc() {}

	public static Func1 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object like) {
		return LikesListFragment.getOwnerId((TimelineDetails.Like) like);
	}
}

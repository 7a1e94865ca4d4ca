package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.c.f_2;

/**
 * Stateless and shared: extracts the likes from each emitted timeline details object.
 */
final class TimelineDetailsFunc implements f_2 {
	private static final TimelineDetailsFunc INSTANCE = new TimelineDetailsFunc();

	private TimelineDetailsFunc() {}

	public static f_2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object details) {
		return LikesListFragment.extractLikes((TimelineDetails) details);
	}
}

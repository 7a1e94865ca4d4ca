package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.c.f_2;

/**
 * Stateless and shared: maps each like to its attendee.
 */
final class TimelineLikeFunc implements f_2 {
	private static final TimelineLikeFunc INSTANCE = new TimelineLikeFunc();

	private TimelineLikeFunc() {}

	public static f_2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object like) {
		return LikesListFragment.extractLikeAttendee((TimelineDetails.Like) like);
	}
}

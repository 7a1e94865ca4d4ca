package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.List;
import java.util.Set;

import rx.c.h;

/**
 * Stateless and shared: combines one attendee, an attendee list and a set of liked ids.
 */
final class LikesMergeFunc implements h {
	private static final LikesMergeFunc INSTANCE = new LikesMergeFunc();

	private LikesMergeFunc() {}

	public static h getInstance() {
		return INSTANCE;
	}

	@Override
	public Object a(Object attendee, Object attendees, Object likedIds) {
		return LikesListFragment.mergeLikes((Attendee) attendee, (List) attendees, (Set) likedIds);
	}
}

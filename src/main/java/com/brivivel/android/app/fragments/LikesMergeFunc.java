/*
 * Hands an Attendee, a List of attendees and a Set of liked ids to LikesListFragment.filterLikes,
 * in that order. The caller's three sources must arrive in the same order, or the casts fail.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.List;
import java.util.Set;

import rx.functions.Func3;

final class LikesMergeFunc implements Func3 {
	private static final LikesMergeFunc INSTANCE = new LikesMergeFunc();

	private LikesMergeFunc() {}

	public static Func3 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object attendee, Object attendees, Object likedIds) {
		return LikesListFragment.filterLikes((Attendee) attendee, (List) attendees, (Set) likedIds);
	}
}

/*
 * Tests each Attendee with LikesListFragment.isLikedAttendee against the id set captured at
 * creation. The set is held by reference, so later changes to it affect later tests.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.Set;

import rx.functions.Func1;

final class LikesFilterFunc implements Func1 {
	private final Set attendeeIds;

	private LikesFilterFunc(Set attendeeIds) {
		this.attendeeIds = attendeeIds;
	}

	public static Func1 create(Set attendeeIds) {
		return new LikesFilterFunc(attendeeIds);
	}

	@Override
	public Object call(Object attendee) {
		return LikesListFragment.isLikedAttendee(attendeeIds, (Attendee) attendee);
	}
}

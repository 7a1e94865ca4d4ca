package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.Set;

import rx.c.f_2;

/**
 * Holds a set of ids captured at creation and checks each emitted attendee against it.
 */
final class LikesFilterFunc implements f_2 {
	private final Set attendeeIds;

	private LikesFilterFunc(Set attendeeIds) {
		this.attendeeIds = attendeeIds;
	}

	public static f_2 create(Set attendeeIds) {
		return new LikesFilterFunc(attendeeIds);
	}

	@Override
	public Object call(Object attendee) {
		return LikesListFragment.filterLikedAttendee(attendeeIds, (Attendee) attendee);
	}
}

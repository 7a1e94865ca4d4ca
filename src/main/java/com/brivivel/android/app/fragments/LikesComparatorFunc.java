package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.c.g_2;

/**
 * Compares two attendees with reference to the attendee captured at creation.
 */
final class LikesComparatorFunc implements g_2 {
	private final Attendee attendee;

	private LikesComparatorFunc(Attendee attendee) {
		this.attendee = attendee;
	}

	public static g_2 create(Attendee attendee) {
		return new LikesComparatorFunc(attendee);
	}

	@Override
	public Object a(Object first, Object second) {
		return LikesListFragment.compareLikesAttendees(attendee, (Attendee) first, (Attendee) second);
	}
}

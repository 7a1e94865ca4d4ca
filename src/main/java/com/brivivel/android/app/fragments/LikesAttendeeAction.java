package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.c.b_2;

/**
 * Forwards each emitted attendee to the fragment's like handler.
 */
final class LikesAttendeeAction implements b_2 {
	private final LikesListFragment fragment;

	private LikesAttendeeAction(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static b_2 create(LikesListFragment fragment) {
		return new LikesAttendeeAction(fragment);
	}

	@Override
	public void call(Object attendee) {
		fragment.onLikeAttendee((Attendee) attendee);
	}
}

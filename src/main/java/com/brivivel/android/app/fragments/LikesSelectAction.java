/*
 * Forwards each Attendee delivered to this Action1 to LikesListFragment.openAttendeeProfile on the
 * fragment captured at creation, casting the raw argument first.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class LikesSelectAction implements Action1 {
	private final LikesListFragment fragment;

	private LikesSelectAction(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 create(LikesListFragment fragment) {
		return new LikesSelectAction(fragment);
	}

	@Override
	public void call(Object attendee) {
		fragment.openAttendeeProfile((Attendee) attendee);
	}
}

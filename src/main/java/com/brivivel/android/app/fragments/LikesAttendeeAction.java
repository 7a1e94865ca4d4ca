/*
 * Hands each Attendee delivered to this Action1 to LikesListFragment.toggleLike, casting the raw
 * argument first. The fragment reference is fixed when create is called.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class LikesAttendeeAction implements Action1 {
	private final LikesListFragment fragment;

	private LikesAttendeeAction(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 create(LikesListFragment fragment) {
		return new LikesAttendeeAction(fragment);
	}

	@Override
	public void call(Object attendee) {
		fragment.toggleLike((Attendee) attendee);
	}
}

package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.c.b_2;

/**
 * Forwards the selected attendee from the stream to the fragment.
 */
final class LikesSelectAction implements b_2 {
	private final LikesListFragment fragment;

	private LikesSelectAction(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static b_2 create(LikesListFragment fragment) {
		return new LikesSelectAction(fragment);
	}

	@Override
	public void call(Object attendee) {
		fragment.onLikesSelected((Attendee) attendee);
	}
}

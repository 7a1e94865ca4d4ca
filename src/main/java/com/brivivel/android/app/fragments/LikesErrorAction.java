package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Routes a likes stream error to the fragment, cast as a Throwable.
 */
final class LikesErrorAction implements b_2 {
	private final LikesListFragment fragment;

	private LikesErrorAction(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static b_2 create(LikesListFragment fragment) {
		return new LikesErrorAction(fragment);
	}

	@Override
	public void call(Object error) {
		fragment.onLikesError((Throwable) error);
	}
}

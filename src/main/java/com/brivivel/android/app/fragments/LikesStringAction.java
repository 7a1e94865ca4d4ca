package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Forwards each emitted string to the fragment.
 */
final class LikesStringAction implements b_2 {
	private final LikesListFragment fragment;

	private LikesStringAction(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static b_2 create(LikesListFragment fragment) {
		return new LikesStringAction(fragment);
	}

	@Override
	public void call(Object text) {
		fragment.onLikesString((String) text);
	}
}

package com.brivivel.android.app.fragments;

import rx.c.a_2;

/**
 * Runs once with no value, so the fragment can handle an empty likes result.
 */
final class LikesEmptyAction implements a_2 {
	private final LikesListFragment fragment;

	private LikesEmptyAction(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static a_2 create(LikesListFragment fragment) {
		return new LikesEmptyAction(fragment);
	}

	@Override
	public void a() {
		fragment.onLikesEmpty();
	}
}

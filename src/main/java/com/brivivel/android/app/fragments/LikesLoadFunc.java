package com.brivivel.android.app.fragments;

import rx.c.f_2;

/**
 * The emitted value is only a trigger; it is cast to Void.
 */
final class LikesLoadFunc implements f_2 {
	private final LikesListFragment fragment;

	private LikesLoadFunc(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static f_2 create(LikesListFragment fragment) {
		return new LikesLoadFunc(fragment);
	}

	@Override
	public Object call(Object ignored) {
		return fragment.loadLikes((Void) ignored);
	}
}

package com.brivivel.android.app.fragments;

import java.util.List;

import rx.c.f_2;

/**
 * Stateless and shared: turns a list of items into liked ids.
 */
final class LikesListFunc implements f_2 {
	private static final LikesListFunc INSTANCE = new LikesListFunc();

	private LikesListFunc() {}

	public static f_2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object items) {
		return LikesListFragment.extractLikedIds((List) items);
	}
}

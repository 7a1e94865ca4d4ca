/*
 * Maps each emission to LikesListFragment.loadThreadLikes on the fragment captured at creation.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Func1;

final class LikesLoadFunc implements Func1 {
	private final LikesListFragment fragment;

	private LikesLoadFunc(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static Func1 create(LikesListFragment fragment) {
		return new LikesLoadFunc(fragment);
	}

	@Override
	public Object call(Object ignored) {
		// The cast to Void lets only null through; any other value throws ClassCastException.
		return fragment.loadThreadLikes((Void) ignored);
	}
}

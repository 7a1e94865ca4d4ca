/*
 * Forwards each String delivered to this Action1 to LikesListFragment.onLikeToggled; any other
 * argument type fails at the cast with ClassCastException.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class LikesStringAction implements Action1 {
	private final LikesListFragment fragment;

	private LikesStringAction(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 create(LikesListFragment fragment) {
		return new LikesStringAction(fragment);
	}

	@Override
	public void call(Object text) {
		fragment.onLikeToggled((String) text);
	}
}

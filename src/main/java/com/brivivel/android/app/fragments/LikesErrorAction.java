/*
 * Passes each error delivered to this Action1 to LikesListFragment.onLikeToggleFailed after
 * casting it to Throwable.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class LikesErrorAction implements Action1 {
	private final LikesListFragment fragment;

	private LikesErrorAction(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 create(LikesListFragment fragment) {
		return new LikesErrorAction(fragment);
	}

	@Override
	public void call(Object error) {
		fragment.onLikeToggleFailed((Throwable) error);
	}
}

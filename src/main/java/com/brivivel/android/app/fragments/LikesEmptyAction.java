/*
 * An argument-free Action0 whose only effect is to call LikesListFragment.stopRefreshing, fitting
 * hooks that deliver no value.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action0;

final class LikesEmptyAction implements Action0 {
	private final LikesListFragment fragment;

	private LikesEmptyAction(LikesListFragment fragment) {
		this.fragment = fragment;
	}

	public static Action0 create(LikesListFragment fragment) {
		return new LikesEmptyAction(fragment);
	}

	@Override
	public void call() {
		fragment.stopRefreshing();
	}
}

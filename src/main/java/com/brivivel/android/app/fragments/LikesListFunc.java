/*
 * Converts each delivered List into the result of LikesListFragment.toHashSet, using a single
 * shared, stateless INSTANCE.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Func1;

final class LikesListFunc implements Func1 {
	private static final LikesListFunc INSTANCE = new LikesListFunc();

	private LikesListFunc() {}

	public static Func1 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object items) {
		return LikesListFragment.toHashSet((List) items);
	}
}

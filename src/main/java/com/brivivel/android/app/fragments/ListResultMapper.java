/*
 * Maps each delivered List of cards to whatever EventCardFragment.findEventTuple returns on the
 * fragment captured at creation.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Func1;

/*package*/ final class ListResultMapper implements Func1 {
	private final EventCardFragment fragment;

	private ListResultMapper(EventCardFragment fragment) {
		this.fragment = fragment;
	}

	public static Func1 create(EventCardFragment fragment) {
		return new ListResultMapper(fragment);
	}

	@Override
	public Object call(Object cards) {
		return fragment.findEventTuple((List) cards);
	}
}

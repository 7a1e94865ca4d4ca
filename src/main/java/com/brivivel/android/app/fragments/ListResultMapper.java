package com.brivivel.android.app.fragments;

import java.util.List;

import rx.c.f_2;

/*package*/ final class ListResultMapper implements f_2 {
	private final EventCardFragment fragment;

	private ListResultMapper(EventCardFragment fragment) {
		this.fragment = fragment;
	}

	public static f_2 create(EventCardFragment fragment) {
		return new ListResultMapper(fragment);
	}

	@Override
	public Object call(Object cards) {
		// The cast to List is unchecked, so a non-list value fails here with a ClassCastException.
		return fragment.onEventCardsLoaded((List) cards);
	}
}

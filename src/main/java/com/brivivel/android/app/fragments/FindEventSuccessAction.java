package com.brivivel.android.app.fragments;

import java.util.List;

import rx.c.b_2;

/*package*/ final class FindEventSuccessAction implements b_2 {
	/**
	 * Keeps the query that started the search so the result list can be matched to it.
	 */
	private final EventCodeFragment fragment;
	private final String query;

	private FindEventSuccessAction(EventCodeFragment fragment, String query) {
		this.fragment = fragment;
		this.query = query;
	}

	public static b_2 create(EventCodeFragment fragment, String query) {
		return new FindEventSuccessAction(fragment, query);
	}

	@Override
	public void call(Object events) {
		fragment.onFindEventSuccess(query, (List) events);
	}
}

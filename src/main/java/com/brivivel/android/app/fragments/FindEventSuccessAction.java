/*
 * Forwards each delivered list to EventCodeFragment.onEventTuples together with the query string
 * fixed at creation. The handler therefore receives that query alongside every list.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Action1;

/*package*/ final class FindEventSuccessAction implements Action1 {
	private final EventCodeFragment fragment;
	private final String query;

	private FindEventSuccessAction(EventCodeFragment fragment, String query) {
		this.fragment = fragment;
		this.query = query;
	}

	public static Action1 create(EventCodeFragment fragment, String query) {
		return new FindEventSuccessAction(fragment, query);
	}

	@Override
	public void call(Object events) {
		fragment.onEventTuples(query, (List) events);
	}
}

/*
 * Passes each Pair delivered to this Action1 to EventCardFragment.showEventCard. The raw argument
 * is cast to an untyped Pair, so its element types are not checked here.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import rx.functions.Action1;

/*package*/ final class EventCardPairAction implements Action1 {
	private final EventCardFragment fragment;

	private EventCardPairAction(EventCardFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 create(EventCardFragment fragment) {
		return new EventCardPairAction(fragment);
	}

	@Override
	public void call(Object pair) {
		fragment.showEventCard((Pair) pair);
	}
}

package com.brivivel.android.app.fragments;

import android.util.Pair;

import rx.c.b_2;

/*package*/ final class EventCardPairAction implements b_2 {
	/**
	 * Passes each loaded Pair to the fragment; a value of another type fails at the cast.
	 */
	private final EventCardFragment fragment;

	private EventCardPairAction(EventCardFragment fragment) {
		this.fragment = fragment;
	}

	public static b_2 create(EventCardFragment fragment) {
		return new EventCardPairAction(fragment);
	}

	@Override
	public void call(Object pair) {
		fragment.onCardPairLoaded((Pair) pair);
	}
}

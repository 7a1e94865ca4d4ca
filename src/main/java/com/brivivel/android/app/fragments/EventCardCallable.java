/*
 * Captures one EventCard so that EventCardFragment.isPasswordProtected runs for it only when
 * call() is invoked, not when the object is built.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.events.EventCard;

import rx.functions.Func0;

final class EventCardCallable implements Func0 {
	private final EventCard card;

	private EventCardCallable(EventCard card) {
		this.card = card;
	}

	public static Func0 create(EventCard card) {
		return new EventCardCallable(card);
	}

	@Override
	public Object call() {
		return EventCardFragment.isPasswordProtected(card);
	}
}

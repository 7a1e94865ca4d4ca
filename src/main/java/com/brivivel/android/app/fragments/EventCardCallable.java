package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.events.EventCard;

import rx.c.e_2;

/**
 * Defers loading of one card until the stream calls this, so no work runs at creation.
 */
final class EventCardCallable implements e_2 {
	private final EventCard card;

	private EventCardCallable(EventCard card) {
		this.card = card;
	}

	public static e_2 create(EventCard card) {
		return new EventCardCallable(card);
	}

	@Override
	public Object call() {
		return EventCardFragment.loadEventCard(card);
	}
}

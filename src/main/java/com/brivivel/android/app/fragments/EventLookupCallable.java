package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.events.Event;

import rx.c.e_2;

/**
 * Defers the lookup of one event until the stream subscribes.
 */
final class EventLookupCallable implements e_2 {
	private final Event event;

	private EventLookupCallable(Event event) {
		this.event = event;
	}

	public static e_2 create(Event event) {
		return new EventLookupCallable(event);
	}

	@Override
	public Object call() {
		return EventsListFragment.lookupEvent(event);
	}
}

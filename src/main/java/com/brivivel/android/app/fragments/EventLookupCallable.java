/*
 * Captures one Event so that EventsListFragment.isCheckedIn is evaluated for it each time call()
 * runs. The result comes back to the caller as a plain Object.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.events.Event;

import rx.functions.Func0;

final class EventLookupCallable implements Func0 {
	private final Event event;

	private EventLookupCallable(Event event) {
		this.event = event;
	}

	public static Func0 create(Event event) {
		return new EventLookupCallable(event);
	}

	@Override
	public Object call() {
		return EventsListFragment.isCheckedIn(event);
	}
}

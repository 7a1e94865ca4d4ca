package com.brivivel.android.app.fragments;

import rx.c.b_2;

/*package*/ final class EventsListErrorAction implements b_2 {
	/**
	 * Routes an events list stream error to the fragment, cast as a Throwable.
	 */
	private final EventsListFragment fragment;

	private EventsListErrorAction(EventsListFragment fragment) {
		this.fragment = fragment;
	}

	public static b_2 create(EventsListFragment fragment) {
		return new EventsListErrorAction(fragment);
	}

	@Override
	public void call(Object error) {
		fragment.onEventsListError((Throwable) error);
	}
}

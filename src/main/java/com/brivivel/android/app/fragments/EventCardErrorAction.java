package com.brivivel.android.app.fragments;

import rx.c.b_2;

/*package*/ final class EventCardErrorAction implements b_2 {
	/**
	 * Forwards a stream error to the fragment as a Throwable; it holds no state of its own.
	 */
	private final EventCardFragment fragment;

	private EventCardErrorAction(EventCardFragment fragment) {
		this.fragment = fragment;
	}

	public static b_2 create(EventCardFragment fragment) {
		return new EventCardErrorAction(fragment);
	}

	@Override
	public void call(Object error) {
		fragment.onCardError((Throwable) error);
	}
}

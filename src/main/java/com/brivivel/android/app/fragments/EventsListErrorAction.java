/*
 * Forwards each error delivered to this Action1 to EventsListFragment.showError after casting it
 * to Throwable; any other argument type fails with ClassCastException.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

/*package*/ final class EventsListErrorAction implements Action1 {
	private final EventsListFragment fragment;

	private EventsListErrorAction(EventsListFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 create(EventsListFragment fragment) {
		return new EventsListErrorAction(fragment);
	}

	@Override
	public void call(Object error) {
		fragment.showError((Throwable) error);
	}
}

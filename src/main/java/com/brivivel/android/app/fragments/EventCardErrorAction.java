/*
 * Routes each error delivered to this Action1 to EventCardFragment.showEventCardError, casting the
 * raw argument to Throwable on the way.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

/*package*/ final class EventCardErrorAction implements Action1 {
	private final EventCardFragment fragment;

	private EventCardErrorAction(EventCardFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 create(EventCardFragment fragment) {
		return new EventCardErrorAction(fragment);
	}

	@Override
	public void call(Object error) {
		fragment.showEventCardError((Throwable) error);
	}
}

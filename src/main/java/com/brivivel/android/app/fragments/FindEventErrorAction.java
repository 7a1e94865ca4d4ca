package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Routes a search stream error to the fragment, cast as a Throwable.
 */
final class FindEventErrorAction implements b_2 {
	private final EventCodeFragment fragment;

	private FindEventErrorAction(EventCodeFragment fragment) {
		this.fragment = fragment;
	}

	public static b_2 create(EventCodeFragment fragment) {
		return new FindEventErrorAction(fragment);
	}

	@Override
	public void call(Object error) {
		fragment.onFindEventError((Throwable) error);
	}
}

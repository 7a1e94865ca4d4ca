package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Routes a meta check-in stream error to the fragment, cast as a Throwable.
 */
final class MetaCheckinErrorAction implements b_2 {
	private final EventCardFragment fragment;

	private MetaCheckinErrorAction(EventCardFragment fragment) {
		this.fragment = fragment;
	}

	public static b_2 create(EventCardFragment fragment) {
		return new MetaCheckinErrorAction(fragment);
	}

	@Override
	public void call(Object error) {
		fragment.onMetaCheckinError((Throwable) error);
	}
}

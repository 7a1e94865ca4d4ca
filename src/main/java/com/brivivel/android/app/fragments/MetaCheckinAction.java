package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Forwards each String array result from the meta check-in stream to the fragment.
 */
final class MetaCheckinAction implements b_2 {
	private final EventCardFragment fragment;

	private MetaCheckinAction(EventCardFragment fragment) {
		this.fragment = fragment;
	}

	public static b_2 create(EventCardFragment fragment) {
		return new MetaCheckinAction(fragment);
	}

	@Override
	public void call(Object values) {
		fragment.onMetaCheckinResult((String[]) values);
	}
}

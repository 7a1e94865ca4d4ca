/*
 * Forwards each String array delivered to this Action1 to EventCardFragment.refreshEventTuples.
 * The cast requires exactly String[]; any other array type throws.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class MetaCheckinAction implements Action1 {
	private final EventCardFragment fragment;

	private MetaCheckinAction(EventCardFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 create(EventCardFragment fragment) {
		return new MetaCheckinAction(fragment);
	}

	@Override
	public void call(Object values) {
		fragment.refreshEventTuples((String[]) values);
	}
}

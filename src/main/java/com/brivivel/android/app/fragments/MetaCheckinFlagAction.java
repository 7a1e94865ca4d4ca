package com.brivivel.android.app.fragments;

import rx.c.b_2;

/**
 * Captures a flag at creation and passes it to the fragment with each String array result.
 */
final class MetaCheckinFlagAction implements b_2 {
	private final EventCardFragment fragment;
	private final boolean flag;

	private MetaCheckinFlagAction(EventCardFragment fragment, boolean flag) {
		this.fragment = fragment;
		this.flag = flag;
	}

	public static b_2 create(EventCardFragment fragment, boolean flag) {
		return new MetaCheckinFlagAction(fragment, flag);
	}

	@Override
	public void call(Object values) {
		fragment.onMetaCheckinFlagResult(flag, (String[]) values);
	}
}

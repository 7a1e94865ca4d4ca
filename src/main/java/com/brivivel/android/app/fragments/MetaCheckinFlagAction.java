/*
 * Forwards each String array to EventCardFragment.onCheckinSuccess together with the boolean fixed
 * at creation. Two instances with different flags can therefore share one fragment.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class MetaCheckinFlagAction implements Action1 {
	private final EventCardFragment fragment;
	private final boolean flag;

	private MetaCheckinFlagAction(EventCardFragment fragment, boolean flag) {
		this.fragment = fragment;
		this.flag = flag;
	}

	public static Action1 create(EventCardFragment fragment, boolean flag) {
		return new MetaCheckinFlagAction(fragment, flag);
	}

	@Override
	public void call(Object values) {
		fragment.onCheckinSuccess(flag, (String[]) values);
	}
}

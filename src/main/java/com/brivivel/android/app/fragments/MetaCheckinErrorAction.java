/*
 * Hands each error delivered to this Action1 to EventCardFragment.onCheckinError, casting the raw
 * argument to Throwable first.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class MetaCheckinErrorAction implements Action1 {
	private final EventCardFragment fragment;

	private MetaCheckinErrorAction(EventCardFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 create(EventCardFragment fragment) {
		return new MetaCheckinErrorAction(fragment);
	}

	@Override
	public void call(Object error) {
		fragment.onCheckinError((Throwable) error);
	}
}

/*
 * Sends each error delivered to this Action1 to EventCodeFragment.onFindEventError, casting the
 * untyped argument to Throwable before the call.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class FindEventErrorAction implements Action1 {
	private final EventCodeFragment fragment;

	private FindEventErrorAction(EventCodeFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 create(EventCodeFragment fragment) {
		return new FindEventErrorAction(fragment);
	}

	@Override
	public void call(Object error) {
		fragment.onFindEventError((Throwable) error);
	}
}

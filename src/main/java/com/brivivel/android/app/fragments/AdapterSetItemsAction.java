/*
 * Pushes each list delivered to this Action1 into the AttendeeAdapter captured at creation. It
 * does so by calling setItems.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.AttendeeAdapter;

import java.util.List;

import rx.functions.Action1;

final class AdapterSetItemsAction implements Action1 {
	private final AttendeeAdapter adapter;

	private AdapterSetItemsAction(AttendeeAdapter adapter) {
		this.adapter = adapter;
	}

	public static Action1 create(AttendeeAdapter adapter) {
		return new AdapterSetItemsAction(adapter);
	}

	@Override
	public void call(Object items) {
		// Action1 is raw here, so a value that is not a List fails at this cast with
		// ClassCastException.
		adapter.setItems((List) items);
	}
}

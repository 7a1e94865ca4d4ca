package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.AttendeeAdapter;

import java.util.List;

import rx.c.b_2;

/**
 * Replaces the adapter's items with each emitted list, so a later emission overrides an earlier
 * one.
 */
final class AdapterSetItemsAction implements b_2 {
	private final AttendeeAdapter adapter;

	private AdapterSetItemsAction(AttendeeAdapter adapter) {
		this.adapter = adapter;
	}

	public static b_2 create(AttendeeAdapter adapter) {
		return new AdapterSetItemsAction(adapter);
	}

	@Override
	public void call(Object items) {
		adapter.setItems((List) items);
	}
}

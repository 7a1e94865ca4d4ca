package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.widget.HeaderView;

import rx.c.b_2;

/**
 * Sends each emitted Pair to the fragment together with the header captured at creation.
 */
final class HeaderPairAction implements b_2 {
	private final EventsListFragment fragment;
	private final HeaderView header;

	private HeaderPairAction(EventsListFragment fragment, HeaderView header) {
		this.fragment = fragment;
		this.header = header;
	}

	public static b_2 create(EventsListFragment fragment, HeaderView header) {
		return new HeaderPairAction(fragment, header);
	}

	@Override
	public void call(Object pair) {
		fragment.onHeaderPair(header, (Pair) pair);
	}
}

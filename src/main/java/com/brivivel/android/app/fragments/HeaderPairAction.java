/*
 * Forwards each delivered Pair to EventsListFragment.onEventsLoaded, together with the HeaderView
 * captured at creation. Both the fragment and the header stay strongly referenced while this
 * action is held.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.widget.HeaderView;

import rx.functions.Action1;

final class HeaderPairAction implements Action1 {
	private final EventsListFragment fragment;
	private final HeaderView header;

	private HeaderPairAction(EventsListFragment fragment, HeaderView header) {
		this.fragment = fragment;
		this.header = header;
	}

	public static Action1 create(EventsListFragment fragment, HeaderView header) {
		return new HeaderPairAction(fragment, header);
	}

	@Override
	public void call(Object pair) {
		fragment.onEventsLoaded(header, (Pair) pair);
	}
}

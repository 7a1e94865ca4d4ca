/*
 * Relays list item clicks to EventsListFragment.onItemClick on the fragment captured at creation.
 * It passes the adapter view, row view, position and row id through unchanged.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.AdapterView;

final class EventsListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	private final EventsListFragment fragment;

	private EventsListItemClickListener(EventsListFragment fragment) {
		this.fragment = fragment;
	}

	public static android.widget.AdapterView.OnItemClickListener create(EventsListFragment fragment) {
		return new EventsListItemClickListener(fragment);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.onItemClick(parent, view, position, id);
	}
}

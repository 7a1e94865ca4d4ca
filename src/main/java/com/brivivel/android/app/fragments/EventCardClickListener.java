/*
 * Binds an EventCard and a boolean to a click listener; each click forwards the card, that flag
 * and the clicked view to EventCardFragment.onCheckInClicked. The values are fixed by create, so
 * the listener keeps reporting the same card.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.model.events.EventCard;

final class EventCardClickListener implements android.view.View.OnClickListener {
	private final EventCardFragment fragment;
	private final EventCard card;
	/**
	 * Passed through unchanged on every click; only onCheckInClicked gives it meaning.
	 */
	private final boolean flag;

	private EventCardClickListener(EventCardFragment fragment, EventCard card, boolean flag) {
		this.fragment = fragment;
		this.card = card;
		this.flag = flag;
	}

	public static android.view.View.OnClickListener create(EventCardFragment fragment, EventCard card, boolean flag) {
		return new EventCardClickListener(fragment, card, flag);
	}

	@Override
	public void onClick(View view) {
		fragment.onCheckInClicked(card, flag, view);
	}
}

/*
 * Holds an EventCard until the Google Maps API reports its GoogleMap ready, then hands both to the
 * static EventCardFragment.setupMap. The card's map setup therefore waits for onMapReady.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.events.EventCard;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

final class EventCardMapReadyCallback implements OnMapReadyCallback {
	private final EventCard card;

	private EventCardMapReadyCallback(EventCard card) {
		this.card = card;
	}

	public static OnMapReadyCallback create(EventCard card) {
		return new EventCardMapReadyCallback(card);
	}

	@Override
	public void onMapReady(GoogleMap map) {
		EventCardFragment.setupMap(card, map);
	}
}

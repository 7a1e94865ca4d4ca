/*
 * Wraps one EventCard in an rx Func0 so that NotificationsAdapter.eventCardIconUrl is worked out
 * only when the function is called, not when it is created.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.events.EventCard;

import rx.functions.Func0;

/**
 * Deferred call holding one EventCard for NotificationsAdapter.eventCardIconUrl, run
 * lazily.
 */
final class EventCardHeaderCallable implements Func0 {
    private final EventCard card;

    private EventCardHeaderCallable(EventCard card) {
        this.card = card;
    }

    public static Func0 create(EventCard card) {
        return new EventCardHeaderCallable(card);
    }

    @Override
    public Object call() {
        return NotificationsAdapter.eventCardIconUrl(card);
    }
}

package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.events.EventCard;

import rx.functions.Func0;

/**
 * Deferred call that holds one EventCard and yields MenuEventAdapter.iconUrl for it
 * only when call() runs.
 */
final class EventCardCallable implements Func0 {
    private final EventCard card;

    private EventCardCallable(EventCard card) {
        this.card = card;
    }

    public static Func0 create(EventCard card) {
        return new EventCardCallable(card);
    }

    @Override
    public Object call() {
        return MenuEventAdapter.iconUrl(card);
    }
}

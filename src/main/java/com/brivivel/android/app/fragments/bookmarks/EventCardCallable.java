package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.events.EventCard;

/**
 * Deferred call that loads the given event card only when invoked, not when created.
 */
final class EventCardCallable implements rx.c.e_2 {

    private final EventCard card;

    private EventCardCallable(EventCard card) {
        this.card = card;
    }

    public static rx.c.e_2 create(EventCard card) {
        return new EventCardCallable(card);
    }

    @Override
    public Object call() {
        return BookmarkByEventFragment.loadEventCard(card);
    }
}

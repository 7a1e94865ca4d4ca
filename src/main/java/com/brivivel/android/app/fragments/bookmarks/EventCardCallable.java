/*
 * Rx Func0 that defers working out an event card's icon URL: nothing runs until call(), which then
 * asks BookmarkByEventFragment.cardIconUrl about the captured card.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.events.EventCard;

final class EventCardCallable implements rx.functions.Func0 {

    private final EventCard card;

    private EventCardCallable(EventCard card) {
        this.card = card;
    }

    public static rx.functions.Func0 create(EventCard card) {
        return new EventCardCallable(card);
    }

    @Override
    public Object call() {
        return BookmarkByEventFragment.cardIconUrl(card);
    }
}

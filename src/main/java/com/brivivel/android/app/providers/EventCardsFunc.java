/*
 * Func1 that captures a cards HashMap and an event tuple Map when created and, for each emitted
 * Map, returns ReactiveDataFacade.buildEventCards over all three.
 */
package com.brivivel.android.app.providers;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Func1;

final class EventCardsFunc implements Func1 {

    /**
     * Both maps are stored by reference, so the same map objects are passed on every call.
     */
    private final HashMap cards;
    private final Map eventTuples;

    private EventCardsFunc(HashMap cards, Map eventTuples) {
        this.cards = cards;
        this.eventTuples = eventTuples;
    }

    public static Func1 create(HashMap cards, Map eventTuples) {
        return new EventCardsFunc(cards, eventTuples);
    }

    @Override
    public Object call(Object myEvents) {
        return ReactiveDataFacade.buildEventCards(cards, eventTuples, (Map) myEvents);
    }
}

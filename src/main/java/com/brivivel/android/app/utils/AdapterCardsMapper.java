/*
 * Rx mapping function that casts each emitted value to a raw List and returns the result of the
 * captured SearchEngine's attendeePair for that list.
 */
package com.brivivel.android.app.utils;

import java.util.List;

import rx.functions.Func1;

final class AdapterCardsMapper implements Func1 {
    private final SearchEngine engine;

    private AdapterCardsMapper(SearchEngine engine) {
        this.engine = engine;
    }

    @Override
    public Object call(Object cards) {
        return engine.attendeePair((List) cards);
    }

    public static Func1 create(SearchEngine engine) {
        return new AdapterCardsMapper(engine);
    }
}

/*
 * Func1 that fixes a query string when created and returns ReactiveDataFacade.filterByQuery for
 * that query and each emitted List of events.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class EventFilterFunc implements Func1 {

    private final String query;

    private EventFilterFunc(String query) {
        this.query = query;
    }

    public static Func1 create(String query) {
        return new EventFilterFunc(query);
    }

    @Override
    public Object call(Object events) {
        return ReactiveDataFacade.filterByQuery(query, (List) events);
    }
}

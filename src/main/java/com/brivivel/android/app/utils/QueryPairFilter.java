/*
 * Rx function holding a search query; each emitted Pair is passed with that query to the static
 * SearchEngine.matchingAttendees, and its result is returned.
 */
package com.brivivel.android.app.utils;

import android.util.Pair;

import rx.functions.Func1;

final class QueryPairFilter implements Func1 {
    private final String query;

    private QueryPairFilter(String query) {
        this.query = query;
    }

    @Override
    public Object call(Object p) {
        return SearchEngine.matchingAttendees(query, (Pair) p);
    }

    public static Func1 create(String query) {
        return new QueryPairFilter(query);
    }
}

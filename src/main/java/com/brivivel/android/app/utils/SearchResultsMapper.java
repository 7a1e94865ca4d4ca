/*
 * Rx mapping function that casts each emitted value to List and returns the captured
 * SearchEngine's combineSearchResults for that list.
 */
package com.brivivel.android.app.utils;

import java.util.List;

import rx.functions.Func1;

final class SearchResultsMapper implements Func1 {
    private final SearchEngine engine;

    private SearchResultsMapper(SearchEngine engine) {
        this.engine = engine;
    }

    @Override
    public Object call(Object pairs) {
        return engine.combineSearchResults((List) pairs);
    }

    public static Func1 create(SearchEngine engine) {
        return new SearchResultsMapper(engine);
    }
}

/*
 * Rx mapping function holding a SearchEngine and an rx.Observable; each emitted Pair is passed
 * with that Observable to searchPairWithConfig, and the returned object becomes the mapped value.
 */
package com.brivivel.android.app.utils;

import android.util.Pair;

import rx.functions.Func1;

final class SearchPairSubscriber implements Func1 {
    private final SearchEngine engine;
    private final rx.Observable subscriber;

    private SearchPairSubscriber(SearchEngine engine,
                                 rx.Observable subscriber) {
        this.engine = engine;
        this.subscriber = subscriber;
    }

    @Override
    public Object call(Object pair) {
        return engine.searchPairWithConfig(subscriber, (Pair) pair);
    }

    public static Func1 create(SearchEngine e, rx.Observable s) {
        return new SearchPairSubscriber(e, s);
    }
}

/*
 * Per-item Rx function for searching within one Feature: each emitted item is cast to
 * SearchableItem and checked through SearchEngine.matchesSearchQuery, using the query and feature
 * captured at creation.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.SearchableItem;

import rx.functions.Func1;

final class FeatureAdapterMapper implements Func1 {
    private final SearchEngine engine;
    private final String query;
    private final Feature feature;

    private FeatureAdapterMapper(SearchEngine engine,
                                 String query,
                                 Feature feature) {
        this.engine = engine;
        this.query = query;
        this.feature = feature;
    }

    /**
     * The result is returned as an Object; an element that is not a SearchableItem makes the cast
     * throw ClassCastException.
     */
    @Override
    public Object call(Object item) {
        return engine.matchesSearchQuery(query, feature, (SearchableItem) item);
    }

    public static Func1 create(SearchEngine engine, String query, Feature feature) {
        return new FeatureAdapterMapper(engine, query, feature);
    }
}

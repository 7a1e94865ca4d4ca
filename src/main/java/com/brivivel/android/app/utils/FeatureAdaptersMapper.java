/*
 * Rx mapping function that receives an already sorted list of cards and builds its output through
 * SearchEngine.adaptersWithSection, supplying the query, item list, item mapper and Feature
 * captured at creation.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

import rx.functions.Func1;

final class FeatureAdaptersMapper implements Func1 {
    private final SearchEngine engine;
    private final String query;
    /**
     * The raw List and the Func1 pass straight through to the engine; this class itself never
     * reads or changes them.
     */
    private final List items;
    private final Func1 mapper;
    private final Feature feature;

    private FeatureAdaptersMapper(SearchEngine engine,
                                  String query,
                                  List items,
                                  Func1 mapper,
                                  Feature feature) {
        this.engine = engine;
        this.query = query;
        this.items = items;
        this.mapper = mapper;
        this.feature = feature;
    }

    /**
     * The parameter is cast to List, so every emitted value must be a list or the cast throws
     * ClassCastException.
     */
    @Override
    public Object call(Object sortedCards) {
        return engine.adaptersWithSection(query, items, mapper, feature, (List) sortedCards);
    }

    public static Func1 create(SearchEngine engine, String query, List items, Func1 mapper, Feature feature) {
        return new FeatureAdaptersMapper(engine, query, items, mapper, feature);
    }
}

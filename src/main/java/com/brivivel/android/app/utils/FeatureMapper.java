/*
 * Stateless Rx mapping function that casts each value to Feature and returns
 * SearchEngine.isSearchableFeature for it; a single shared instance is handed out.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Func1;

final class FeatureMapper implements Func1 {
    private static final FeatureMapper INSTANCE = new FeatureMapper();
    private FeatureMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object feature) {
        return SearchEngine.isSearchableFeature((Feature) feature);
    }
}

package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;

/**
 * Stateless two-argument function that hands a feature and an observable of lists to the
 * fragment's static combiner, so one shared instance suffices.
 */
final class EventFeaturesCombiner implements rx.c.g_2 {

    private static final EventFeaturesCombiner instance = new EventFeaturesCombiner();

    private EventFeaturesCombiner() {}

    public static rx.c.g_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object feature, Object listObservable) {
        return BookmarkByEventFragment.combineEventFeatures((FakeAttnedeeFeature) feature,
                                                           (rx.c_2) listObservable);
    }
}

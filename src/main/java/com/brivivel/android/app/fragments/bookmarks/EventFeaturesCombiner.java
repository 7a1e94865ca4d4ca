/*
 * Stateless shared Func2 that combines a FakeAttnedeeFeature with an Observable by delegating to
 * BookmarkByEventFragment.combineFeatures.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;

final class EventFeaturesCombiner implements rx.functions.Func2 {

    private static final EventFeaturesCombiner instance = new EventFeaturesCombiner();

    private EventFeaturesCombiner() {}

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object feature, Object listObservable) {
        // Both arguments are cast, so the first source must supply FakeAttnedeeFeature values and
        // the second rx.Observable values, in that order.
        return BookmarkByEventFragment.combineFeatures((FakeAttnedeeFeature) feature,
                                                           (rx.Observable) listObservable);
    }
}

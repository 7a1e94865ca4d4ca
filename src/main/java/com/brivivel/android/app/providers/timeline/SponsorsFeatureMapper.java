/*
 * RxJava Func1 mapping a SponsorsFeature to the result of TimeLineAgregator.sponsorItems; the
 * class keeps no state, so getInstance returns the same object every time.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;

import rx.functions.Func1;

final class SponsorsFeatureMapper implements Func1<SponsorsFeature, Object> {
    private final static SponsorsFeatureMapper INSTANCE = new SponsorsFeatureMapper();

    private SponsorsFeatureMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(SponsorsFeature sponsorsFeature) {
        return TimeLineAgregator.sponsorItems(sponsorsFeature);
    }
}

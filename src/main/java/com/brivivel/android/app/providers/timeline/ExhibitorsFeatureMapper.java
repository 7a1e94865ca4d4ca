/*
 * RxJava Func1 that maps an ExhibitorsFeature to the result of TimeLineAgregator.exhibitorItems;
 * it carries no state, so getInstance returns the same object to every caller.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;

import rx.functions.Func1;

final class ExhibitorsFeatureMapper implements Func1<ExhibitorsFeature, Object> {
    private final static ExhibitorsFeatureMapper INSTANCE = new ExhibitorsFeatureMapper();

    private ExhibitorsFeatureMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(ExhibitorsFeature exhibitorsFeature) {
        return TimeLineAgregator.exhibitorItems(exhibitorsFeature);
    }
}

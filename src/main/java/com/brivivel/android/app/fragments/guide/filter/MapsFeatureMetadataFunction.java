/*
 * Func1 bound to one MapsFilteredListFragment that maps each AppStageConfig to the fragment's
 * findMapFeature result.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class MapsFeatureMetadataFunction implements Func1 {
    private final MapsFilteredListFragment fragment;

    private MapsFeatureMetadataFunction(MapsFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(MapsFilteredListFragment p0) {
        return new MapsFeatureMetadataFunction(p0);
    }

    @Override
    public Object call(Object p1) {
        // A non-AppStageConfig argument throws ClassCastException before findMapFeature runs.
        return fragment.findMapFeature((AppStageConfig)p1);
    }
}

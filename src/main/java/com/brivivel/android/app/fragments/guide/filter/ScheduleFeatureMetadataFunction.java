/*
 * Func1 bound to one ScheduleFilteredListFragment that maps each AppStageConfig to whatever the
 * fragment's findScheduleFeature returns for it.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class ScheduleFeatureMetadataFunction implements Func1 {
    private final ScheduleFilteredListFragment fragment;

    private ScheduleFeatureMetadataFunction(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(ScheduleFilteredListFragment p0) {
        return new ScheduleFeatureMetadataFunction(p0);
    }

    @Override
    public Object call(Object p1) {
        // A non-AppStageConfig argument throws ClassCastException here.
        return fragment.findScheduleFeature((AppStageConfig)p1);
    }
}

/*
 * Func0 capturing one ScheduleFeature that returns
 * ScheduleFilteredListFragment.getMultiTrackSetting for that feature each time it is called.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import rx.functions.Func0;

final class FilterFeaturePresentCallable implements Func0 {
    private final ScheduleFeature feature;

    private FilterFeaturePresentCallable(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static Func0 create(ScheduleFeature p0) {
        return new FilterFeaturePresentCallable(p0);
    }

    @Override
    public Object call() {
        // The static method runs on every call, not once at creation, so each call sees the
        // feature's state at that time.
        return ScheduleFilteredListFragment.getMultiTrackSetting(feature);
    }
}

/*
 * Supplier bound to one ScheduleFeature: each call() computes
 * SchedulePagerFragment.featureDays(feature) when it runs, not when the object is created, so
 * repeated calls recompute the days.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import rx.functions.Func0;

final class ScheduleFeatureFunc implements Func0 {
    private final ScheduleFeature feature;

    private ScheduleFeatureFunc(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static Func0 create(ScheduleFeature feature) {
        return new ScheduleFeatureFunc(feature);
    }

    @Override
    public Object call() {
        return SchedulePagerFragment.featureDays(feature);
    }
}

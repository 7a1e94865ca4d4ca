/*
 * Func0 that defers ReminderHelper.featureZone for the ScheduleFeature captured at creation, and
 * computes it again on each call() rather than once.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

final class ReminderScheduleCallable implements rx.functions.Func0 {

    /**
     * The feature is held by reference, so call() sees its state at the time of the call.
     */
    private final ScheduleFeature feature;

    private ReminderScheduleCallable(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static rx.functions.Func0 create(ScheduleFeature feature) {
        return new ReminderScheduleCallable(feature);
    }

    @Override
    public Object call() {
        return ReminderHelper.featureZone(feature);
    }
}

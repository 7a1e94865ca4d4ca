package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

/**
 * Defers work on a schedule feature until call runs.
 */
final class ReminderScheduleCallable implements rx.c.e_2 {

    private final ScheduleFeature feature;

    private ReminderScheduleCallable(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static rx.c.e_2 create(ScheduleFeature feature) {
        return new ReminderScheduleCallable(feature);
    }

    @Override
    public Object call() {
        return ReminderHelper._lambda$null$0(feature);
    }
}

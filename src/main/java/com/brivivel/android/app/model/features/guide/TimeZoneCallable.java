/*
 * Func0 that defers ScheduleFeature.settingsTimeZone so setupSessionsTimezone can evaluate it
 * inside Utils.errorSafeResult with UTC as fallback.
 */
package com.brivivel.android.app.model.features.guide;

final class TimeZoneCallable implements rx.functions.Func0 {

    private final ScheduleFeature feature;

    private TimeZoneCallable(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static rx.functions.Func0 create(ScheduleFeature feature) {
        return new TimeZoneCallable(feature);
    }

    @Override
    public Object call() {
        return feature.settingsTimeZone();
    }
}

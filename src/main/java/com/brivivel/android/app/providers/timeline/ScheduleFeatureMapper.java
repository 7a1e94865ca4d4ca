/*
 * RxJava Func1 that turns a ScheduleFeature into the result of TimeLineAgregator.scheduleDays; it
 * holds no fields, so it is exposed as one shared instance through getInstance.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import rx.functions.Func1;

final class ScheduleFeatureMapper implements Func1<ScheduleFeature, Object> {
    private final static ScheduleFeatureMapper INSTANCE = new ScheduleFeatureMapper();

    private ScheduleFeatureMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(ScheduleFeature scheduleFeature) {
        return TimeLineAgregator.scheduleDays(scheduleFeature);
    }
}

package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

/**
 * Captures featureId so every AppStageConfig emitted gives the days of the same schedule feature.
 */
final class DayStageFunc implements Func1 {
    private final String featureId;

    private DayStageFunc(String featureId) {
        this.featureId = featureId;
    }

    public static Func1 create(String featureId) {
        return new DayStageFunc(featureId);
    }

    @Override
    public Object call(Object o) {
        // featureId is fixed at creation and is never re-read from the fragment.
        return DayFragment.scheduleDays(featureId, (AppStageConfig) o);
    }
}

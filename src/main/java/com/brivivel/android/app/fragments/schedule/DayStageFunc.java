package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

/**
 * Captures dayId so every AppStageConfig emitted is evaluated against the same day.
 */
final class DayStageFunc implements Func1 {
    private final String dayId;

    private DayStageFunc(String dayId) {
        this.dayId = dayId;
    }

    public static Func1 create(String dayId) {
        return new DayStageFunc(dayId);
    }

    @Override
    public Object call(Object o) {
        // dayId is fixed at creation and is never re-read from the fragment.
        return DayFragment.scheduleDays(dayId, (AppStageConfig) o);
    }
}

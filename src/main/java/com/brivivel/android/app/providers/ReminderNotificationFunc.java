/*
 * Func1 that, for an AppStageConfig, returns ReminderHelper.pairAll built from the Observable and
 * the Func2 captured at creation.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.AppStageConfig;

final class ReminderNotificationFunc implements rx.functions.Func1 {

    /**
     * Captured once and reused on every call, so each config is paired against the same source
     * Observable.
     */
    private final rx.Observable source;
    private final rx.functions.Func2 combiner;

    private ReminderNotificationFunc(rx.Observable source, rx.functions.Func2 combiner) {
        this.source = source;
        this.combiner = combiner;
    }

    public static rx.functions.Func1 create(rx.Observable source, rx.functions.Func2 combiner) {
        return new ReminderNotificationFunc(source, combiner);
    }

    @Override
    public Object call(Object config) {
        return ReminderHelper.pairAll(source, combiner, (AppStageConfig) config);
    }
}

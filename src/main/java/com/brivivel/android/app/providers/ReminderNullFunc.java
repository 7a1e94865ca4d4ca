/*
 * Func1 with a combiner and an AppStageConfig fixed at creation; for each ScheduleBriefcase it
 * returns ReminderHelper.pairWithSession(combiner, config, briefcase).
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;

final class ReminderNullFunc implements rx.functions.Func1 {

    private final rx.functions.Func2 combiner;
    /**
     * The same config object is used on every call; only the reference is held, so changes made to
     * the object elsewhere after creation are visible here.
     */
    private final AppStageConfig config;

    private ReminderNullFunc(rx.functions.Func2 combiner, AppStageConfig config) {
        this.combiner = combiner;
        this.config = config;
    }

    public static rx.functions.Func1 create(rx.functions.Func2 combiner, AppStageConfig config) {
        return new ReminderNullFunc(combiner, config);
    }

    @Override
    public Object call(Object briefcase) {
        return ReminderHelper.pairWithSession(combiner, config, (ScheduleBriefcase) briefcase);
    }
}

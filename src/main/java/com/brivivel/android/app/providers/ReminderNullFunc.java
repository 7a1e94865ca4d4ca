package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * Captures a config and combiner, then waits for a briefcase so all three meet in one call.
 */
final class ReminderNullFunc implements rx.c.f_2 {

    private final rx.c.g_2 combiner;
    private final AppStageConfig config;

    private ReminderNullFunc(rx.c.g_2 combiner, AppStageConfig config) {
        this.combiner = combiner;
        this.config = config;
    }

    public static rx.c.f_2 create(rx.c.g_2 combiner, AppStageConfig config) {
        return new ReminderNullFunc(combiner, config);
    }

    @Override
    public Object call(Object briefcase) {
        return ReminderHelper._lambda$null$3(combiner, config, (ScheduleBriefcase) briefcase);
    }
}

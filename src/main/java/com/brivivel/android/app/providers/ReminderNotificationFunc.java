package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * For each stage config, combines the captured source with the captured combiner.
 */
final class ReminderNotificationFunc implements rx.c.f_2 {

    private final rx.c_2 source;
    private final rx.c.g_2 combiner;

    private ReminderNotificationFunc(rx.c_2 source, rx.c.g_2 combiner) {
        this.source = source;
        this.combiner = combiner;
    }

    public static rx.c.f_2 create(rx.c_2 source, rx.c.g_2 combiner) {
        return new ReminderNotificationFunc(source, combiner);
    }

    @Override
    public Object call(Object config) {
        return ReminderHelper._lambda$updateReminderNotifications$4(source, combiner, (AppStageConfig) config);
    }
}

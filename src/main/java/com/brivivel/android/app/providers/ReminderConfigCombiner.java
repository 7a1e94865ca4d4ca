package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.ConfigDetails;

/**
 * Stateless two-argument combiner for config details and a string, so it is kept as a singleton.
 */
final class ReminderConfigCombiner implements rx.c.g_2 {

    private static final ReminderConfigCombiner INSTANCE = new ReminderConfigCombiner();

    private ReminderConfigCombiner() {}

    public static rx.c.g_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object details, Object s) {
        return ReminderHelper._lambda$updateReminderNotifications$1((ConfigDetails) details, (String) s);
    }
}

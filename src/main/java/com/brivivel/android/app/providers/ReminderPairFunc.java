package com.brivivel.android.app.providers;

import android.util.Pair;

/**
 * Stateless Pair mapper shared as a single instance.
 */
final class ReminderPairFunc implements rx.c.f_2 {

    private static final ReminderPairFunc INSTANCE = new ReminderPairFunc();

    private ReminderPairFunc() {}

    public static rx.c.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object stringListPair) {
        return ReminderHelper._lambda$updateReminderNotifications$5((Pair) stringListPair);
    }
}

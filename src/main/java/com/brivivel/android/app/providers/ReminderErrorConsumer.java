package com.brivivel.android.app.providers;

/**
 * Stateless error sink, so one shared instance is reused.
 */
final class ReminderErrorConsumer implements rx.c.b_2 {

    private static final ReminderErrorConsumer INSTANCE = new ReminderErrorConsumer();

    private ReminderErrorConsumer() {}

    public static rx.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ReminderHelper._lambda$updateReminderNotifications$7((Throwable) throwable);
    }
}

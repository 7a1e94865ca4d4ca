/*
 * Stateless Action1, reused through one static instance, that passes each Throwable to
 * ReminderHelper.logReminderError.
 */
package com.brivivel.android.app.providers;

final class ReminderErrorConsumer implements rx.functions.Action1 {

    private static final ReminderErrorConsumer INSTANCE = new ReminderErrorConsumer();

    private ReminderErrorConsumer() {}

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ReminderHelper.logReminderError((Throwable) throwable);
    }
}

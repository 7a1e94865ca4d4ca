/*
 * Action1 that casts each item to android.util.Pair and passes it to helper.scheduleReminder; it
 * returns nothing, so any effect lives in the helper.
 */
package com.brivivel.android.app.providers;

import android.util.Pair;

final class ReminderPairConsumer implements rx.functions.Action1 {

    private final ReminderHelper helper;

    private ReminderPairConsumer(ReminderHelper helper) {
        this.helper = helper;
    }

    public static rx.functions.Action1 create(ReminderHelper helper) {
        return new ReminderPairConsumer(helper);
    }

    @Override
    public void call(Object pair) {
        helper.scheduleReminder((Pair) pair);
    }
}

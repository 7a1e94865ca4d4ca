/*
 * Stateless Func1 kept as one static instance; it returns ReminderHelper.hasSession for each Pair
 * it receives.
 */
package com.brivivel.android.app.providers;

import android.util.Pair;

final class ReminderPairFunc implements rx.functions.Func1 {

    private static final ReminderPairFunc INSTANCE = new ReminderPairFunc();

    private ReminderPairFunc() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object stringListPair) {
        return ReminderHelper.hasSession((Pair) stringListPair);
    }
}

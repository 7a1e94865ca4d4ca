/*
 * Stateless Func2 shared through one static instance; it combines a ConfigDetails and a String by
 * returning ReminderHelper.findSessionPair(details, s).
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.ConfigDetails;

final class ReminderConfigCombiner implements rx.functions.Func2 {

    /**
     * Eager singleton; the class holds no fields, so one instance serves all callers.
     */
    private static final ReminderConfigCombiner INSTANCE = new ReminderConfigCombiner();

    private ReminderConfigCombiner() {}

    public static rx.functions.Func2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object details, Object s) {
        return ReminderHelper.findSessionPair((ConfigDetails) details, (String) s);
    }
}

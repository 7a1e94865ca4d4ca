/*
 * Func1 that casts each item to ScheduleBriefcase and returns helper.matchesBriefcaseEvent for it,
 * so the helper instance decides the result.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;

final class ReminderBriefcaseFunc implements rx.functions.Func1 {

    private final ReminderHelper helper;

    private ReminderBriefcaseFunc(ReminderHelper helper) {
        this.helper = helper;
    }

    public static rx.functions.Func1 create(ReminderHelper helper) {
        return new ReminderBriefcaseFunc(helper);
    }

    @Override
    public Object call(Object briefcase) {
        return helper.matchesBriefcaseEvent((ScheduleBriefcase) briefcase);
    }
}

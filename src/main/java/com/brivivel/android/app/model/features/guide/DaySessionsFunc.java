/*
 * Stateless singleton Func1 that casts its argument to Day and returns its sessions through
 * ScheduleFeature.daySessions; flattenSessions hands it to flatMapIterable so each day expands
 * into its sessions.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Day;

final class DaySessionsFunc implements rx.functions.Func1 {

    private static final DaySessionsFunc INSTANCE = new DaySessionsFunc();

    private DaySessionsFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object object) {
        return ScheduleFeature.daySessions((Day) object);
    }
}

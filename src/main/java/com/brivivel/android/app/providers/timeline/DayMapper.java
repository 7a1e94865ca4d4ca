/*
 * RxJava Func1 turning a Day into the result of TimeLineAgregator.daySessions, shared as one
 * stateless instance through getInstance.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.items.Day;

import rx.functions.Func1;

final class DayMapper implements Func1<Day, Object> {
    private final static DayMapper INSTANCE = new DayMapper();

    private DayMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Day day) {
        return TimeLineAgregator.daySessions(day);
    }
}

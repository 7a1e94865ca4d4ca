/*
 * Rx predicate holding one day id; for each emitted value, cast to Day, it returns
 * DayFragment.matchesDayId(dayId, day), so a stream of days can be filtered to matching ones.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Day;

import rx.functions.Func1;

final class DayItemFunc implements Func1 {
    private final String dayId;

    private DayItemFunc(String dayId) {
        this.dayId = dayId;
    }

    public static Func1 create(String dayId) {
        return new DayItemFunc(dayId);
    }

    @Override
    public Object call(Object o) {
        return DayFragment.matchesDayId(dayId, (Day) o);
    }
}

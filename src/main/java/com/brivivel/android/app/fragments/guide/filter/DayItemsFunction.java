/*
 * Stateless shared Func1 that maps each Day to what ScheduleFilteredListFragment.getDaySessions
 * returns for it.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.items.Day;

import rx.functions.Func1;

final class DayItemsFunction implements Func1 {
    private static final DayItemsFunction INSTANCE = new DayItemsFunction();

    private DayItemsFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p1) {
        // A non-Day argument throws ClassCastException.
        return ScheduleFilteredListFragment.getDaySessions((Day)p1);
    }
}

/*
 * Stateless shared Func1 that returns ScheduleFilteredListFragment.isNotZero for each Integer it
 * receives.
 */
package com.brivivel.android.app.fragments.guide.filter;

import rx.functions.Func1;

final class ScheduleIntegerFunction implements Func1 {
    private static final ScheduleIntegerFunction INSTANCE = new ScheduleIntegerFunction();

    private ScheduleIntegerFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p1) {
        // A non-Integer argument throws ClassCastException.
        return ScheduleFilteredListFragment.isNotZero((Integer)p1);
    }
}

/*
 * Func1 bound to one ScheduleFilteredListFragment that passes each Long it receives to the
 * fragment's isRecyclerIdle and returns that result.
 */
package com.brivivel.android.app.fragments.guide.filter;

import rx.functions.Func1;

final class ScheduleLongFunction implements Func1 {
    private final ScheduleFilteredListFragment fragment;

    private ScheduleLongFunction(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(ScheduleFilteredListFragment p0) {
        return new ScheduleLongFunction(p0);
    }

    @Override
    public Object call(Object p1) {
        // The argument must be a Long; an Integer or other type throws ClassCastException.
        return fragment.isRecyclerIdle((Long)p1);
    }
}

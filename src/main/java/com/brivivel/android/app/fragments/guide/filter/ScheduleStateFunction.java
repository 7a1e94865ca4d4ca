/*
 * Stateless shared Func1 that returns ScheduleFilteredListFragment.isNotPreLayout for each
 * RecyclerView.State it receives.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.v7.widget.RecyclerView;

import rx.functions.Func1;

final class ScheduleStateFunction implements Func1 {
    private static final ScheduleStateFunction INSTANCE = new ScheduleStateFunction();

    private ScheduleStateFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p1) {
        // The argument must be a RecyclerView.State.
        return ScheduleFilteredListFragment.isNotPreLayout((RecyclerView.State)p1);
    }
}

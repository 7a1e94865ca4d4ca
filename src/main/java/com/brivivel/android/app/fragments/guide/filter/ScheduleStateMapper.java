/*
 * Func1 bound to one ScheduleFilteredListFragment that maps each RecyclerView.State to the result
 * of the fragment's scheduleStickyUpdates.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.v7.widget.RecyclerView;

import rx.functions.Func1;

final class ScheduleStateMapper implements Func1 {
    private final ScheduleFilteredListFragment fragment;

    private ScheduleStateMapper(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(ScheduleFilteredListFragment p0) {
        return new ScheduleStateMapper(p0);
    }

    @Override
    public Object call(Object p1) {
        // A non-State argument throws ClassCastException.
        return fragment.scheduleStickyUpdates((RecyclerView.State)p1);
    }
}

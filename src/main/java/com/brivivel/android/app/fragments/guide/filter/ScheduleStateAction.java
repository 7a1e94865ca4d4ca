/*
 * Action1 bound to one ScheduleFilteredListFragment that passes each RecyclerView.State it
 * receives to updateStickyHeader.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.v7.widget.RecyclerView;

import rx.functions.Action1;

final class ScheduleStateAction implements Action1 {
    private final ScheduleFilteredListFragment fragment;

    private ScheduleStateAction(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ScheduleFilteredListFragment p0) {
        return new ScheduleStateAction(p0);
    }

    @Override
    public void call(Object p1) {
        // A value that is not a RecyclerView.State throws ClassCastException.
        fragment.updateStickyHeader((RecyclerView.State)p1);
    }
}

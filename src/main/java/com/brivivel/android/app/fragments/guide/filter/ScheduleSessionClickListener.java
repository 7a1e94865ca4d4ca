/*
 * Session click listener for BaseSessionsAdapter that forwards each clicked Session and its int
 * argument to onSessionClick on one captured ScheduleFilteredListFragment.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.model.features.items.Session;

final class ScheduleSessionClickListener implements com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter$SessionClickListener {
    private final ScheduleFilteredListFragment fragment;

    private ScheduleSessionClickListener(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter$SessionClickListener create(ScheduleFilteredListFragment p0) {
        return new ScheduleSessionClickListener(p0);
    }

    @Override
    public void onSessionClicked(Session p0, int p1) {
        // The session and the int reach the fragment unchanged, in the same order the adapter
        // passed them.
        fragment.onSessionClick(p0, p1);
    }
}

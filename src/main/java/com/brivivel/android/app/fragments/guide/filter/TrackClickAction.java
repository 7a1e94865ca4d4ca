/*
 * Action1 bound to one ScheduleFiltersFragment that passes each Track it receives to the
 * fragment's onTrackClick.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.items.Track;

import rx.functions.Action1;

final class TrackClickAction implements Action1 {
    private final ScheduleFiltersFragment fragment;

    private TrackClickAction(ScheduleFiltersFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ScheduleFiltersFragment p0) {
        return new TrackClickAction(p0);
    }

    @Override
    public void call(Object p1) {
        // A non-Track argument throws ClassCastException.
        fragment.onTrackClick((Track)p1);
    }
}

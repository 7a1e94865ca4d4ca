/*
 * Func1 bound to one fragment and one HubSettings that returns fragment.isListedAttendee(settings,
 * attendee) for each Attendee it receives.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func1;

final class AttendeeSettingsFunction implements Func1 {
    private final AttendeeFilteredListFragment fragment;
    private final HubSettings settings;

    private AttendeeSettingsFunction(AttendeeFilteredListFragment fragment, HubSettings settings) {
        this.fragment = fragment;
        this.settings = settings;
    }

    /**
     * Each call builds a new instance holding the fragment and settings references given at that
     * moment, so testing against other settings needs a new instance.
     */
    public static Func1 create(AttendeeFilteredListFragment p0, HubSettings p1) {
        return new AttendeeSettingsFunction(p0, p1);
    }

    @Override
    public Object call(Object p1) {
        return fragment.isListedAttendee(settings, (Attendee)p1);
    }
}

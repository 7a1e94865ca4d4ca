/*
 * RxJava Func1 that converts an AttendeeListResponse by calling attendeeItemsFor on the bound
 * TimeLineAgregator with the HubSettings captured at creation.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.AttendeeListResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func1;

final class AttendeeListMapper implements Func1<AttendeeListResponse, Object> {
    private final TimeLineAgregator agregator;
    private final HubSettings settings;

    private AttendeeListMapper(TimeLineAgregator agregator, HubSettings settings) {
        this.agregator = agregator;
        this.settings = settings;
    }

    public static Func1 create(TimeLineAgregator agregator, HubSettings settings) {
        return new AttendeeListMapper(agregator, settings);
    }

    @Override
    public Object call(AttendeeListResponse response) {
        // The settings are fixed when create runs, so a mapper built before the settings change
        // keeps using the old ones.
        return agregator.attendeeItemsFor(settings, response);
    }
}

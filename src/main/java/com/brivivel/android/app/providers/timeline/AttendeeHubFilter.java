/*
 * RxJava Func1 that returns TimeLineAgregator.isAttendeeVisible for each Attendee, judged against
 * the HubSettings captured by create, so each settings object needs its own instance.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func1;

final class AttendeeHubFilter implements Func1<Attendee, Object> {
    private final HubSettings settings;

    private AttendeeHubFilter(HubSettings settings) {
        this.settings = settings;
    }

    public static Func1 create(HubSettings settings) {
        return new AttendeeHubFilter(settings);
    }

    @Override
    public Object call(Attendee attendee) {
        return TimeLineAgregator.isAttendeeVisible(settings, attendee);
    }
}

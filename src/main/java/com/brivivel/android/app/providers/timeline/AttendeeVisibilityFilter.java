package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

/**
 * Tells whether an attendee may be listed under the hub settings; one shared instance.
 */
final class AttendeeVisibilityFilter implements rx.functions.Func2 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final AttendeeVisibilityFilter INSTANCE = new AttendeeVisibilityFilter();

    private AttendeeVisibilityFilter() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee, Object settings) {
        // The argument order is attendee, then settings. Swapping them throws ClassCastException.
        return TimeLineAgregator.isAttendeeListable((Attendee) attendee, (HubSettings) settings);
    }
}

/*
 * Stateless singleton RxJava Func1 that casts each input to Attendee and returns
 * LocalTimelineManager.attendeeTimelineKey for it; instance() always returns the same shared
 * object.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeTimelineFunction implements rx.functions.Func1 {
    private static final AttendeeTimelineFunction INSTANCE = new AttendeeTimelineFunction();

    private AttendeeTimelineFunction() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LocalTimelineManager.attendeeTimelineKey((Attendee) o);
    }
}

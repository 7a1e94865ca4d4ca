/*
 * Func1 that fixes a filter string when created and, for each emitted Attendee, returns
 * ReactiveDataFacade.filterAttendee applied to that filter and the attendee.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeFilterFunc implements Func1 {

    private final String filter;

    private AttendeeFilterFunc(String filter) {
        this.filter = filter;
    }

    public static Func1 create(String filter) {
        return new AttendeeFilterFunc(filter);
    }

    @Override
    public Object call(Object attendee) {
        return ReactiveDataFacade.filterAttendee(filter, (Attendee) attendee);
    }
}

/*
 * Func1 that fixes a query string when created and returns ReactiveDataFacade.attendeeMatch for
 * that query and each emitted Attendee; a non-Attendee input throws ClassCastException.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeMatchFunc implements Func1 {

    private final String query;

    private AttendeeMatchFunc(String query) {
        this.query = query;
    }

    public static Func1 create(String query) {
        return new AttendeeMatchFunc(query);
    }

    @Override
    public Object call(Object attendee) {
        return ReactiveDataFacade.attendeeMatch(query, (Attendee) attendee);
    }
}

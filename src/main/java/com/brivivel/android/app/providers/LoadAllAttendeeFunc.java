/*
 * Stateless shared Func1 that casts each emitted value to Attendee and returns the result of
 * ReactiveDataFacade.mapLoadedAttendee for it.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class LoadAllAttendeeFunc implements Func1 {

    private static final LoadAllAttendeeFunc INSTANCE = new LoadAllAttendeeFunc();

    private LoadAllAttendeeFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee) {
        return ReactiveDataFacade.mapLoadedAttendee((Attendee) attendee);
    }
}

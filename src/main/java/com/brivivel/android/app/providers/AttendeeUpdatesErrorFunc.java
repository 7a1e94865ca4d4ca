/*
 * Binds a ReactiveDataFacade and an event id so that a call with a Throwable returns
 * facade.reloadAttendeeOnError(eventId, throwable).
 */
package com.brivivel.android.app.providers;

final class AttendeeUpdatesErrorFunc implements rx.functions.Func1 {

    private final ReactiveDataFacade facade;
    private final String eventId;

    private AttendeeUpdatesErrorFunc(ReactiveDataFacade facade, String eventId) {
        this.facade = facade;
        this.eventId = eventId;
    }

    public static rx.functions.Func1 create(ReactiveDataFacade facade, String eventId) {
        return new AttendeeUpdatesErrorFunc(facade, eventId);
    }

    @Override
    public Object call(Object throwable) {
        return facade.reloadAttendeeOnError(eventId, (Throwable) throwable);
    }
}

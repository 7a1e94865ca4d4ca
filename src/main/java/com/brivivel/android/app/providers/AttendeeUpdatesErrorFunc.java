package com.brivivel.android.app.providers;

/**
 * Error adapter: carries the facade and event id so the failure can be handled per event.
 */
final class AttendeeUpdatesErrorFunc implements rx.c.f_2 {

    private final ReactiveDataFacade facade;
    private final String eventId;

    private AttendeeUpdatesErrorFunc(ReactiveDataFacade facade, String eventId) {
        this.facade = facade;
        this.eventId = eventId;
    }

    public static rx.c.f_2 create(ReactiveDataFacade facade, String eventId) {
        return new AttendeeUpdatesErrorFunc(facade, eventId);
    }

    @Override
    public Object call(Object throwable) {
        return facade._lambda$getAttendeeUpdates$14(eventId, (Throwable) throwable);
    }
}

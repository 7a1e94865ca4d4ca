package com.brivivel.android.app.providers;

/**
 * Binds the facade so an emitted organization id can start its attendee load.
 */
final class LoadAllAttendeeFunc2 implements rx.c.f_2 {

    private final ReactiveDataFacade facade;

    private LoadAllAttendeeFunc2(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static rx.c.f_2 create(ReactiveDataFacade facade) {
        return new LoadAllAttendeeFunc2(facade);
    }

    @Override
    public Object call(Object organizationId) {
        return facade._lambda$loadAllAttendee$17((String) organizationId);
    }
}

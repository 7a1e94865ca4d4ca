/*
 * Func1 that treats its input as an organization id String and returns facade.attendeePage for it.
 */
package com.brivivel.android.app.providers;

final class LoadAllAttendeeFunc2 implements rx.functions.Func1 {

    private final ReactiveDataFacade facade;

    private LoadAllAttendeeFunc2(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static rx.functions.Func1 create(ReactiveDataFacade facade) {
        return new LoadAllAttendeeFunc2(facade);
    }

    @Override
    public Object call(Object organizationId) {
        return facade.attendeePage((String) organizationId);
    }
}

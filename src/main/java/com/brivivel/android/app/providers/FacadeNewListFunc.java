/*
 * Func1 that hands a received List to facade.updateAttendees and returns whatever that call
 * yields.
 */
package com.brivivel.android.app.providers;

import java.util.List;

final class FacadeNewListFunc implements rx.functions.Func1 {

    private final ReactiveDataFacade facade;

    private FacadeNewListFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static rx.functions.Func1 create(ReactiveDataFacade facade) {
        return new FacadeNewListFunc(facade);
    }

    @Override
    public Object call(Object users) {
        return facade.updateAttendees((List) users);
    }
}

package com.brivivel.android.app.providers;

import java.util.List;

/**
 * Adapter that hands each emitted list to the facade's own handler, so the facade keeps the logic
 * and state.
 */
final class FacadeNewListFunc implements rx.c.f_2 {

    private final ReactiveDataFacade facade;

    private FacadeNewListFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static rx.c.f_2 create(ReactiveDataFacade facade) {
        return new FacadeNewListFunc(facade);
    }

    @Override
    public Object call(Object users) {
        return facade._lambda$new$9((List) users);
    }
}

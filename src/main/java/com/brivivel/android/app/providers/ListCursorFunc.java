/*
 * Func1 bound to a ReactiveDataFacade that casts each emitted value to List and returns the result
 * of facade.listCursor for it.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class ListCursorFunc implements Func1 {

    private final ReactiveDataFacade facade;

    private ListCursorFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static Func1 create(ReactiveDataFacade facade) {
        return new ListCursorFunc(facade);
    }

    @Override
    public Object call(Object items) {
        return facade.listCursor((List) items);
    }
}

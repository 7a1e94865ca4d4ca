/*
 * Func1 bound to one ReactiveDataFacade instance; each emitted value is cast to List, passed to
 * that facade's loadItems, and the result returned.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class ItemsFunc implements Func1 {

    private final ReactiveDataFacade facade;

    private ItemsFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static Func1 create(ReactiveDataFacade facade) {
        return new ItemsFunc(facade);
    }

    @Override
    public Object call(Object items) {
        return facade.loadItems((List) items);
    }
}

/*
 * Func1 that fixes a list of items when created and, for each Throwable it receives, returns
 * ReactiveDataFacade.onListError with that list and the error.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class ListErrorFunc implements Func1 {

    private final List items;

    private ListErrorFunc(List items) {
        this.items = items;
    }

    public static Func1 create(List items) {
        return new ListErrorFunc(items);
    }

    @Override
    public Object call(Object throwable) {
        return ReactiveDataFacade.onListError(items, (Throwable) throwable);
    }
}

/*
 * Deferred supplier that holds two event tuples; calling it returns
 * Utils.compareEventsFallback(first, second). Nothing is evaluated until call runs, and each call
 * repeats the evaluation.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import rx.functions.Func0;

final class EventTupleSupplier implements Func0 {
    /**
     * first always goes in as the first argument and second as the second, in the order they were
     * given to create.
     */
    private final ReactiveDataFacade.EventCardTuple first;
    private final ReactiveDataFacade.EventCardTuple second;

    private EventTupleSupplier(ReactiveDataFacade.EventCardTuple first, ReactiveDataFacade.EventCardTuple second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        return Utils.compareEventsFallback(first, second);
    }

    public static Func0 create(ReactiveDataFacade.EventCardTuple f, ReactiveDataFacade.EventCardTuple s) {
        return new EventTupleSupplier(f, s);
    }
}

/*
 * Holds one event card tuple as an RxJava zero-argument function, so
 * EventCardAdapter.checkedInAccessible for it runs only when called, and again on each call.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.providers.ReactiveDataFacade;


import rx.functions.Func0;

final class EventCardTupleCallable3 implements Func0 {

    private final ReactiveDataFacade.EventCardTuple tuple;

    private EventCardTupleCallable3(ReactiveDataFacade.EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static Func0 create(ReactiveDataFacade.EventCardTuple tuple) {
        return new EventCardTupleCallable3(tuple);
    }

    @Override
    public Object call() {
        return EventCardAdapter.checkedInAccessible(tuple);
    }
}

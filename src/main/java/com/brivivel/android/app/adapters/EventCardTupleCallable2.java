/*
 * Holds one event card tuple as an RxJava zero-argument function, so EventCardAdapter.cropUrl for
 * it runs only when the function is called, and on each call.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.providers.ReactiveDataFacade;


import rx.functions.Func0;

final class EventCardTupleCallable2 implements Func0 {

    private final ReactiveDataFacade.EventCardTuple tuple;

    private EventCardTupleCallable2(ReactiveDataFacade.EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static Func0 create(ReactiveDataFacade.EventCardTuple tuple) {
        return new EventCardTupleCallable2(tuple);
    }

    @Override
    public Object call() {
        return EventCardAdapter.cropUrl(tuple);
    }
}

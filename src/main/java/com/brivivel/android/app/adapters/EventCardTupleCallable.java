package com.brivivel.android.app.adapters;

import com.brivivel.android.app.providers.ReactiveDataFacade$EventCardTuple;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func0;

/**
 * Deferred call of the first EventCardAdapter bind value for one event card tuple.
 */
final class EventCardTupleCallable implements Func0 {

    private final ReactiveDataFacade$EventCardTuple tuple;

    private EventCardTupleCallable(ReactiveDataFacade$EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static Func0 create(ReactiveDataFacade$EventCardTuple tuple) {
        return new EventCardTupleCallable(tuple);
    }

    @Override
    @LambdaForm$Hidden
    public Object call() {
        return EventCardAdapter._lambda$bindView$0(tuple);
    }
}

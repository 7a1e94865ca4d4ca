/*
 * Stateless shared Func1 that casts each emitted value to EventResponse and returns the result of
 * ReactiveDataFacade.eventTuple for it.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.events.EventResponse;

import rx.functions.Func1;

final class EventTupleFunc implements Func1 {

    private static final EventTupleFunc INSTANCE = new EventTupleFunc();

    private EventTupleFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ReactiveDataFacade.eventTuple((EventResponse) response);
    }
}

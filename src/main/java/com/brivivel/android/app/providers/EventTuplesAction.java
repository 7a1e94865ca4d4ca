/*
 * Stateless shared Action1 run for its side effect: it casts each emitted value to List and passes
 * it to ReactiveDataFacade.onEventTuplesUpdated, returning nothing.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Action1;

final class EventTuplesAction implements Action1 {

    private static final EventTuplesAction INSTANCE = new EventTuplesAction();

    private EventTuplesAction() {}

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object tuples) {
        ReactiveDataFacade.onEventTuplesUpdated((List) tuples);
    }
}

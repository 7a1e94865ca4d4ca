/*
 * Func1 bound to a ReactiveDataFacade and a Map of tuples fixed when created; each emitted List is
 * passed with that Map to facade.mergeEventTuples and the result returned.
 */
package com.brivivel.android.app.providers;

import java.util.List;
import java.util.Map;

import rx.functions.Func1;

final class UpdateEventTuplesFunc implements Func1 {

    private final ReactiveDataFacade facade;
    private final Map tuples;

    private UpdateEventTuplesFunc(ReactiveDataFacade facade, Map tuples) {
        this.facade = facade;
        this.tuples = tuples;
    }

    public static Func1 create(ReactiveDataFacade facade, Map tuples) {
        return new UpdateEventTuplesFunc(facade, tuples);
    }

    /**
     * The parameter tuples1 is the incoming List, distinct from the stored tuples Map, which
     * always goes in as the first argument.
     */
    @Override
    public Object call(Object tuples1) {
        return facade.mergeEventTuples(tuples, (List) tuples1);
    }
}

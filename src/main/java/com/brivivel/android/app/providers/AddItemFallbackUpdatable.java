/*
 * Wraps a one-argument Func1 as a ReactivePersistenceEngine.Updatable, passing the mapper, the new
 * value and the old value to ReactivePersistenceEngine.applyFunction.
 */
package com.brivivel.android.app.providers;

final class AddItemFallbackUpdatable implements ReactivePersistenceEngine.Updatable {

    private final rx.functions.Func1 mapper;

    private AddItemFallbackUpdatable(rx.functions.Func1 mapper) {
        this.mapper = mapper;
    }

    public static ReactivePersistenceEngine.Updatable create(rx.functions.Func1 mapper) {
        return new AddItemFallbackUpdatable(mapper);
    }

    @Override
    public rx.Observable update(Object value, Object old) {
        return ReactivePersistenceEngine.applyFunction(mapper, value, old);
    }
}

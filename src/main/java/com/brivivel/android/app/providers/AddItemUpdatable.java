/*
 * Wraps a Func1 mapper as an Updatable whose update passes the mapper with the new and old values
 * to ReactivePersistenceEngine.applyFunction, exactly as AddItemFallbackUpdatable does.
 */
package com.brivivel.android.app.providers;

final class AddItemUpdatable implements ReactivePersistenceEngine.Updatable {

    private final rx.functions.Func1 mapper;

    private AddItemUpdatable(rx.functions.Func1 mapper) {
        this.mapper = mapper;
    }

    public static ReactivePersistenceEngine.Updatable create(rx.functions.Func1 mapper) {
        return new AddItemUpdatable(mapper);
    }

    @Override
    public rx.Observable update(Object value, Object old) {
        return ReactivePersistenceEngine.applyFunction(mapper, value, old);
    }
}

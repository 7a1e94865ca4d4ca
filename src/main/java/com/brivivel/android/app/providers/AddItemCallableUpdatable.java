/*
 * Wraps a no-argument Func0 as a ReactivePersistenceEngine.Updatable: each update call passes the
 * supplier, the new value and the old value to the engine's static applySupplier and returns the
 * Observable it produces.
 */
package com.brivivel.android.app.providers;

final class AddItemCallableUpdatable implements ReactivePersistenceEngine.Updatable {

    private final rx.functions.Func0 supplier;

    private AddItemCallableUpdatable(rx.functions.Func0 supplier) {
        this.supplier = supplier;
    }

    public static ReactivePersistenceEngine.Updatable create(rx.functions.Func0 supplier) {
        return new AddItemCallableUpdatable(supplier);
    }

    @Override
    public rx.Observable update(Object value, Object old) {
        return ReactivePersistenceEngine.applySupplier(supplier, value, old);
    }
}

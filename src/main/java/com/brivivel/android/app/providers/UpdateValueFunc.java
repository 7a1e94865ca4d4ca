/*
 * Func1 that binds an Updatable and a new value; given the old value, it returns
 * ReactivePersistenceEngine.applyUpdatable(updatable, value, old), so a stream of old values can
 * be turned into update results.
 */
package com.brivivel.android.app.providers;

final class UpdateValueFunc implements rx.functions.Func1 {

    private final ReactivePersistenceEngine.Updatable updatable;
    private final Object value;

    private UpdateValueFunc(ReactivePersistenceEngine.Updatable updatable, Object value) {
        this.updatable = updatable;
        this.value = value;
    }

    public static rx.functions.Func1 create(ReactivePersistenceEngine.Updatable updatable, Object value) {
        return new UpdateValueFunc(updatable, value);
    }

    @Override
    public Object call(Object old) {
        return ReactivePersistenceEngine.applyUpdatable(updatable, value, old);
    }
}

package com.brivivel.android.app.providers;

/**
 * Pairs an update strategy with the new value, then receives the stored old value later.
 */
final class UpdateValueFunc implements rx.c.f_2 {

    private final ReactivePersistenceEngine.Updatable updatable;
    private final Object value;

    private UpdateValueFunc(ReactivePersistenceEngine.Updatable updatable, Object value) {
        this.updatable = updatable;
        this.value = value;
    }

    public static rx.c.f_2 create(ReactivePersistenceEngine.Updatable updatable, Object value) {
        return new UpdateValueFunc(updatable, value);
    }

    @Override
    public Object call(Object old) {
        return ReactivePersistenceEngine._lambda$update$6(updatable, value, old);
    }
}

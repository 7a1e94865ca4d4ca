package com.brivivel.android.app.providers;

/**
 * Deferred cache read: the key and group are fixed at creation, and the read only happens when
 * call runs.
 */
final class CachedCallable implements rx.c.e_2 {

    private final ReactivePersistenceEngine engine;
    private final String key;
    private final String group;

    private CachedCallable(ReactivePersistenceEngine engine, String key, String group) {
        this.engine = engine;
        this.key = key;
        this.group = group;
    }

    public static rx.c.e_2 create(ReactivePersistenceEngine engine, String key, String group) {
        return new CachedCallable(engine, key, group);
    }

    @Override
    public Object call() {
        return engine._lambda$getCached$10(key, group);
    }
}

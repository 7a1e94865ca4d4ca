/*
 * Defers a cache read: each call() invokes engine.readCached(key, group) with the key and group
 * captured at creation, so the read happens when the caller evaluates it, not when the object is
 * built.
 */
package com.brivivel.android.app.providers;

final class CachedCallable implements rx.functions.Func0 {

    private final ReactivePersistenceEngine engine;
    private final String key;
    private final String group;

    private CachedCallable(ReactivePersistenceEngine engine, String key, String group) {
        this.engine = engine;
        this.key = key;
        this.group = group;
    }

    public static rx.functions.Func0 create(ReactivePersistenceEngine engine, String key, String group) {
        return new CachedCallable(engine, key, group);
    }

    @Override
    public Object call() {
        return engine.readCached(key, group);
    }
}

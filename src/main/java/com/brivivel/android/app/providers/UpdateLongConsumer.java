/*
 * Action1 that passes each value to engine.saveIfLatest together with the key and delay fixed at
 * creation.
 */
package com.brivivel.android.app.providers;

final class UpdateLongConsumer implements rx.functions.Action1 {

    private final ReactivePersistenceEngine engine;
    private final String key;
    /**
     * Forwarded unchanged as the second argument; this class neither reads nor checks it, so zero
     * or negative values reach the engine as given.
     */
    private final long delayMillis;

    private UpdateLongConsumer(ReactivePersistenceEngine engine, String key, long delayMillis) {
        this.engine = engine;
        this.key = key;
        this.delayMillis = delayMillis;
    }

    public static rx.functions.Action1 create(ReactivePersistenceEngine engine, String key, long delayMillis) {
        return new UpdateLongConsumer(engine, key, delayMillis);
    }

    @Override
    public void call(Object value) {
        engine.saveIfLatest(key, delayMillis, value);
    }
}

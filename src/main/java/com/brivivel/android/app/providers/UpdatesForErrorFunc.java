/*
 * Func1 bound to an engine and a topic that, given a Throwable, returns
 * engine.updateOnMissingCache(topic, throwable).
 */
package com.brivivel.android.app.providers;

final class UpdatesForErrorFunc implements rx.functions.Func1 {

    private final ReactivePersistenceEngine engine;
    private final String topic;

    private UpdatesForErrorFunc(ReactivePersistenceEngine engine, String topic) {
        this.engine = engine;
        this.topic = topic;
    }

    public static rx.functions.Func1 create(ReactivePersistenceEngine engine, String topic) {
        return new UpdatesForErrorFunc(engine, topic);
    }

    @Override
    public Object call(Object throwable) {
        return engine.updateOnMissingCache(topic, (Throwable) throwable);
    }
}

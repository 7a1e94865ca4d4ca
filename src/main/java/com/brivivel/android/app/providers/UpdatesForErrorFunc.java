package com.brivivel.android.app.providers;

/**
 * Handles failures on one topic's update stream, keeping the topic for the engine.
 */
final class UpdatesForErrorFunc implements rx.c.f_2 {

    private final ReactivePersistenceEngine engine;
    private final String topic;

    private UpdatesForErrorFunc(ReactivePersistenceEngine engine, String topic) {
        this.engine = engine;
        this.topic = topic;
    }

    public static rx.c.f_2 create(ReactivePersistenceEngine engine, String topic) {
        return new UpdatesForErrorFunc(engine, topic);
    }

    @Override
    public Object call(Object throwable) {
        return engine._lambda$getUpdatesFor$3(topic, (Throwable) throwable);
    }
}

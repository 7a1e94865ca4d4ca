/*
 * Func1 bound to an engine and a topic that, given a String, returns engine.cachedOnChange(topic,
 * s), with the fixed topic first.
 */
package com.brivivel.android.app.providers;

final class UpdatesForStringFunc implements rx.functions.Func1 {

    private final ReactivePersistenceEngine engine;
    private final String topic;

    private UpdatesForStringFunc(ReactivePersistenceEngine engine, String topic) {
        this.engine = engine;
        this.topic = topic;
    }

    public static rx.functions.Func1 create(ReactivePersistenceEngine engine, String topic) {
        return new UpdatesForStringFunc(engine, topic);
    }

    @Override
    public Object call(Object s) {
        return engine.cachedOnChange(topic, (String) s);
    }
}

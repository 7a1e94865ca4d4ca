package com.brivivel.android.app.providers;

/**
 * Stateless completion hook, so a single shared instance is enough.
 */
final class UpdateDoneConsumer implements rx.c.b_2 {

    private static final UpdateDoneConsumer INSTANCE = new UpdateDoneConsumer();

    private UpdateDoneConsumer() {}

    public static rx.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ReactivePersistenceEngine._lambda$update$8(o);
    }
}

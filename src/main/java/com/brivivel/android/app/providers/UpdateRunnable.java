package com.brivivel.android.app.providers;

/**
 * Runs the engine's update step against one captured subscriber.
 */
final class UpdateRunnable implements rx.c.a_2 {

    private final rx.o subscriber;

    private UpdateRunnable(rx.o subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.c.a_2 create(rx.o subscriber) {
        return new UpdateRunnable(subscriber);
    }

    @Override
    public void a() {
        ReactivePersistenceEngine._lambda$update$9(subscriber);
    }
}

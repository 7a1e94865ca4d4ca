/*
 * Action0 that, when run, hands its Subscription to ReactivePersistenceEngine.unsubscribe rather
 * than calling unsubscribe on it directly as CompletionAction does.
 */
package com.brivivel.android.app.providers;

final class UpdateRunnable implements rx.functions.Action0 {

    private final rx.Subscription subscriber;

    private UpdateRunnable(rx.Subscription subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.functions.Action0 create(rx.Subscription subscriber) {
        return new UpdateRunnable(subscriber);
    }

    @Override
    public void call() {
        ReactivePersistenceEngine.unsubscribe(subscriber);
    }
}

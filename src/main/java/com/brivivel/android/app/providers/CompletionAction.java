/*
 * Action0 that, when run, unsubscribes the Subscription it was given, so it can be attached as a
 * completion or termination hook.
 */
package com.brivivel.android.app.providers;

final class CompletionAction implements rx.functions.Action0 {

    private final rx.Subscription subscriber;

    private CompletionAction(rx.Subscription subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.functions.Action0 create(rx.Subscription subscriber) {
        return new CompletionAction(subscriber);
    }

    @Override
    public void call() {
        subscriber.unsubscribe();
    }
}

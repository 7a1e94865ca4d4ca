package com.brivivel.android.app.providers;

/**
 * Completion action for one captured subscriber.
 */
final class CompletionAction implements rx.c.a_2 {

    private final rx.o subscriber;

    private CompletionAction(rx.o subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.c.a_2 create(rx.o subscriber) {
        return new CompletionAction(subscriber);
    }

    @Override
    public void a() {
        subscriber.b_();
    }
}

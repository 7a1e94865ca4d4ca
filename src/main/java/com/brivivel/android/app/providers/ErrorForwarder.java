package com.brivivel.android.app.providers;

/**
 * Forwards each error into the captured subject.
 */
final class ErrorForwarder implements rx.c.b_2 {

    private final rx.h.c_2 subject;

    private ErrorForwarder(rx.h.c_2 subject) {
        this.subject = subject;
    }

    public static rx.c.b_2 create(rx.h.c_2 subject) {
        return new ErrorForwarder(subject);
    }

    @Override
    public void call(Object throwable) {
        subject.a((Throwable) throwable);
    }
}

/*
 * Action1 that pushes each received Throwable into a PublishSubject as an ordinary onNext item, so
 * errors reach the subject's subscribers without terminating the subject.
 */
package com.brivivel.android.app.providers;

final class ErrorForwarder implements rx.functions.Action1 {

    private final rx.subjects.PublishSubject subject;

    private ErrorForwarder(rx.subjects.PublishSubject subject) {
        this.subject = subject;
    }

    public static rx.functions.Action1 create(rx.subjects.PublishSubject subject) {
        return new ErrorForwarder(subject);
    }

    @Override
    public void call(Object throwable) {
        subject.onNext((Throwable) throwable);
    }
}

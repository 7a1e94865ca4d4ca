/*
 * Adapts an Rx Action1 so that a dialog answer reaches the subscriber captured at creation,
 * through YesNoDialogOnSubscribe.notifySubscriber.
 */
package com.brivivel.android.app.utils.rx;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Hands the dialog answer to YesNoDialogOnSubscribe.notifySubscriber for the waiting subscriber.
 */
final class DialogResultAction implements Action1 {
    private final Subscriber subscriber;

    private DialogResultAction(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Action1 create(Subscriber subscriber) {
        return new DialogResultAction(subscriber);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Boolean throws ClassCastException. A null passes the cast and
        // reaches notifySubscriber.
        YesNoDialogOnSubscribe.notifySubscriber(subscriber, (Boolean) value);
    }
}

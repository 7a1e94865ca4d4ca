/*
 * Action1 that binds one Subscriber and passes each Throwable it receives, together with that
 * subscriber, to the static ItemStreamer.onNestedChunkError; it needs no ItemStreamer instance.
 */
package com.brivivel.android.app.providers;

import rx.functions.Action1;

final class NestedChunkErrorAction implements Action1 {

    private final rx.Subscriber subscriber;

    private NestedChunkErrorAction(rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Action1 create(rx.Subscriber subscriber) {
        return new NestedChunkErrorAction(subscriber);
    }

    @Override
    public void call(Object throwable) {
        ItemStreamer.onNestedChunkError(subscriber, (Throwable) throwable);
    }
}

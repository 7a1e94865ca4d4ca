package com.brivivel.android.app.providers;

import rx.functions.Action1;

/**
 * Action1 bound to one subscriber; passes a chunk error with it to
 * ItemStreamer.onNestedChunkError.
 */
final class NestedChunkErrorAction implements Action1 {

    private final rx.n subscriber;

    private NestedChunkErrorAction(rx.n subscriber) {
        this.subscriber = subscriber;
    }

    public static Action1 create(rx.n subscriber) {
        return new NestedChunkErrorAction(subscriber);
    }

    @Override
    public void call(Object throwable) {
        ItemStreamer.onNestedChunkError(subscriber, (Throwable) throwable);
    }
}

/*
 * Action1 that binds an ItemStreamer and a downstream Subscriber; each emitted chunk is cast to
 * Streamable and passed with that subscriber to streamer.onNestedChunk.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Streamable;

import rx.functions.Action1;

final class NestedChunkAction implements Action1 {

    private final ItemStreamer streamer;
    /**
     * This one subscriber is passed along with every chunk; NestedChunkErrorAction takes the same
     * kind of subscriber for the error path.
     */
    private final rx.Subscriber subscriber;

    private NestedChunkAction(ItemStreamer streamer, rx.Subscriber subscriber) {
        this.streamer = streamer;
        this.subscriber = subscriber;
    }

    public static Action1 create(ItemStreamer streamer, rx.Subscriber subscriber) {
        return new NestedChunkAction(streamer, subscriber);
    }

    @Override
    public void call(Object nextChunk) {
        streamer.onNestedChunk(subscriber, (Streamable) nextChunk);
    }
}

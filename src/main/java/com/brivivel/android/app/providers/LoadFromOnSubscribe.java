/*
 * Observable.OnSubscribe that captures an ItemStreamer and a source id; when an Observable built
 * from it is subscribed, the subscriber is handed to streamer.emitFrom with that id.
 */
package com.brivivel.android.app.providers;

final class LoadFromOnSubscribe implements rx.Observable.OnSubscribe {

    private final ItemStreamer streamer;
    private final String sourceId;

    private LoadFromOnSubscribe(ItemStreamer streamer, String sourceId) {
        this.streamer = streamer;
        this.sourceId = sourceId;
    }

    public static rx.Observable.OnSubscribe create(ItemStreamer streamer, String sourceId) {
        return new LoadFromOnSubscribe(streamer, sourceId);
    }

    /**
     * Runs once per subscription, so each subscriber triggers its own emitFrom call.
     */
    @Override
    public void call(Object subscriber) {
        streamer.emitFrom(sourceId, (rx.Subscriber) subscriber);
    }
}

/*
 * Adapter from ReactivePersistenceEngine.Updatable to an ItemStreamer: update casts its arguments
 * to a List and a LoadAction and returns the Observable from streamer.updateList.
 */
package com.brivivel.android.app.providers;

import java.util.List;

final class StreamUpdatable implements ReactivePersistenceEngine.Updatable {

    private final ItemStreamer streamer;

    private StreamUpdatable(ItemStreamer streamer) {
        this.streamer = streamer;
    }

    public static ReactivePersistenceEngine.Updatable create(ItemStreamer streamer) {
        return new StreamUpdatable(streamer);
    }

    /**
     * The list must come first and the action second, matching the order updateList receives them.
     */
    @Override
    public rx.Observable update(Object list, Object action) {
        return streamer.updateList((List) list, (ItemStreamer.LoadAction) action);
    }
}

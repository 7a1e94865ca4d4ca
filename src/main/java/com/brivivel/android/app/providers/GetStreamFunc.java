package com.brivivel.android.app.providers;

/**
 * Two-argument function that hands a stream and a LoadAction to ItemStreamer.applyToStream.
 */
final class GetStreamFunc implements rx.c.g_2 {

    private final ItemStreamer streamer;

    private GetStreamFunc(ItemStreamer streamer) {
        this.streamer = streamer;
    }

    public static rx.c.g_2 create(ItemStreamer streamer) {
        return new GetStreamFunc(streamer);
    }

    @Override
    public Object a(Object stream, Object next) {
        return streamer.applyToStream((rx.c_2) stream, (ItemStreamer.LoadAction) next);
    }
}

/*
 * Func2 bound to an ItemStreamer; it takes an Observable and a LoadAction and returns
 * streamer.applyToStream for the pair.
 */
package com.brivivel.android.app.providers;

final class GetStreamFunc implements rx.functions.Func2 {

    private final ItemStreamer streamer;

    private GetStreamFunc(ItemStreamer streamer) {
        this.streamer = streamer;
    }

    public static rx.functions.Func2 create(ItemStreamer streamer) {
        return new GetStreamFunc(streamer);
    }

    @Override
    public Object call(Object stream, Object next) {
        // Argument order matters: the first must be the Observable and the second the LoadAction,
        // or the casts fail.
        return streamer.applyToStream((rx.Observable) stream, (ItemStreamer.LoadAction) next);
    }
}

/*
 * Func1 that binds an ItemStreamer and one LoadAction, then hands each emitted List to
 * streamer.applyLoadActionTo with that action.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class ApplyLoadActionFunc implements Func1 {

    private final ItemStreamer streamer;
    private final ItemStreamer.LoadAction action;

    private ApplyLoadActionFunc(ItemStreamer streamer, ItemStreamer.LoadAction action) {
        this.streamer = streamer;
        this.action = action;
    }

    public static Func1 create(ItemStreamer streamer, ItemStreamer.LoadAction action) {
        return new ApplyLoadActionFunc(streamer, action);
    }

    /**
     * The same action is reused for every emission, so each list the stream delivers gets the
     * action fixed when create was called.
     */
    @Override
    public Object call(Object identifiables) {
        return streamer.applyLoadActionTo(action, (List) identifiables);
    }
}

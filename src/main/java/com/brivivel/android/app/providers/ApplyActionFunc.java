/*
 * Func1 holding a fixed list of actions; each emitted List is passed with that list to
 * ItemStreamer.applyActions and its result returned.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func1;

final class ApplyActionFunc implements Func1 {

    private final List actions;

    private ApplyActionFunc(List actions) {
        this.actions = actions;
    }

    public static Func1 create(List actions) {
        return new ApplyActionFunc(actions);
    }

    @Override
    public Object call(Object data) {
        return ItemStreamer.applyActions(actions, (List) data);
    }
}

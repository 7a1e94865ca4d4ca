package com.brivivel.android.app.providers.timeline;

import android.util.Pair;

/**
 * Picks the attendees shown on the card from a settings/attendees pair; one shared instance.
 */
final class AttendeePairFlatMap implements rx.functions.Func1 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final AttendeePairFlatMap INSTANCE = new AttendeePairFlatMap();

    private AttendeePairFlatMap() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object pair) {
        // The argument must be an android.util.Pair. Other types throw ClassCastException here.
        return TimeLineAgregator.pickRandomAttendees((Pair) pair);
    }
}

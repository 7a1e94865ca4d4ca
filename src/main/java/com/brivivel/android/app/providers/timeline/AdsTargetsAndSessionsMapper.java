/*
 * A single shared Func1 with no state. It casts its input to an Observable and returns
 * TimeLineAgregator.adsTargetsAndSessions of it, which lets that static method be passed where a
 * function object is expected.
 */
package com.brivivel.android.app.providers.timeline;

/**
 * Builds the ads target and session maps from the shared config stream; one shared instance.
 */
final class AdsTargetsAndSessionsMapper implements rx.functions.Func1 {
    private static final AdsTargetsAndSessionsMapper INSTANCE = new AdsTargetsAndSessionsMapper();

    private AdsTargetsAndSessionsMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object configs) {
        return TimeLineAgregator.adsTargetsAndSessions((rx.Observable) configs);
    }
}

package com.brivivel.android.app.providers.timeline;

/**
 * Builds the ads target and session maps from the shared config stream; one shared instance.
 */
final class ApplicationConfigErrorMapper implements rx.functions.Func1 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final ApplicationConfigErrorMapper INSTANCE = new ApplicationConfigErrorMapper();

    private ApplicationConfigErrorMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object configs) {
        // The argument must be an rx.Observable. Anything else throws ClassCastException here.
        return TimeLineAgregator.ovology((rx.Observable) configs);
    }
}

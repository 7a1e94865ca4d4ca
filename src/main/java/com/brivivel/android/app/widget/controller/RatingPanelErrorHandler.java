package com.brivivel.android.app.widget.controller;

/**
 * Stateless adapter that hands an Rx error to RatingPanelController.rateOnError; one shared
 * instance serves every subscription.
 */
final class RatingPanelErrorHandler implements rx.functions.Func1 {
    private static final RatingPanelErrorHandler INSTANCE = new RatingPanelErrorHandler();

    private RatingPanelErrorHandler() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // The cast throws ClassCastException if anything other than a Throwable is passed in.
        return RatingPanelController.rateOnError((Throwable) o);
    }
}

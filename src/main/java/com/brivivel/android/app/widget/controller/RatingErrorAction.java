package com.brivivel.android.app.widget.controller;

/**
 * Rx error action for binding; it reports the error together with the value and key it was created
 * with.
 */
final class RatingErrorAction implements rx.c.b_2 {
    private final String value;
    private final String key;

    private RatingErrorAction(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public static rx.c.b_2 create(String value, String key) {
        return new RatingErrorAction(value, key);
    }

    @Override
    public void call(Object error) {
        // The cast throws if the error is not a Throwable.
        RatingPanelController.handleBindError(value, key, (Throwable) error);
    }
}

/*
 * Rx Action1 for error callbacks that casts the emitted object to Throwable and passes it to
 * RatingPanelController.logRatingError.
 */
package com.brivivel.android.app.widget.controller;

final class RatingErrorAction implements rx.functions.Action1 {
    private final String value;
    private final String key;

    private RatingErrorAction(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public static rx.functions.Action1 create(String value, String key) {
        return new RatingErrorAction(value, key);
    }

    @Override
    public void call(Object error) {
        // The order here is key first, then value, the reverse of the constructor's.
        RatingPanelController.logRatingError(key, value, (Throwable) error);
    }
}

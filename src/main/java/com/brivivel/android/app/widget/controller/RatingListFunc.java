/*
 * Rx Func1 that passes each emitted List, with a key fixed at creation, to
 * RatingPanelController.ratingFromBriefcases and emits that result.
 */
package com.brivivel.android.app.widget.controller;

import java.util.List;

final class RatingListFunc implements rx.functions.Func1 {
    private final String key;

    private RatingListFunc(String key) {
        this.key = key;
    }

    public static rx.functions.Func1 create(String key) {
        return new RatingListFunc(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object o) {
        return RatingPanelController.ratingFromBriefcases(key, (List) o);
    }
}

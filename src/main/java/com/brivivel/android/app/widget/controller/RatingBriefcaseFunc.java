/*
 * Rx Func1 that maps each emitted RatingBriefcase to RatingPanelController.matchesTarget for the
 * key captured at creation; the cast throws ClassCastException on any other type.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;

final class RatingBriefcaseFunc implements rx.functions.Func1 {
    private final String key;

    private RatingBriefcaseFunc(String key) {
        this.key = key;
    }

    public static rx.functions.Func1 create(String key) {
        return new RatingBriefcaseFunc(key);
    }

    @Override
    public Object call(Object o) {
        return RatingPanelController.matchesTarget(key, (RatingBriefcase) o);
    }
}

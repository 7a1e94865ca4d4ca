/*
 * Stateless single instance that maps a rating briefcase to its rate by calling
 * RatingPanelController.getRate. ratingFromBriefcases uses it in its map step.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;

import rx.functions.Func1;

final class RatingRateMapper implements Func1 {
    private static final RatingRateMapper INSTANCE = new RatingRateMapper();

    private RatingRateMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object obj) {
        // The input must be a RatingBriefcase, or the cast throws ClassCastException.
        return RatingPanelController.getRate((RatingBriefcase) obj);
    }
}

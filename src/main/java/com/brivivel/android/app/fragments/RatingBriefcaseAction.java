/*
 * Action tied to one RatingFragment that passes each RatingBriefcase value to the fragment's
 * showRatingBriefcase. Instances come only from create, because the constructor is private.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;


final /* synthetic */ class RatingBriefcaseAction implements rx.functions.Action1 {
    private final RatingFragment fragment;

    private RatingBriefcaseAction(RatingFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(RatingFragment fragment) {
        return new RatingBriefcaseAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // Because of the cast, a value of another type throws ClassCastException instead of
        // reaching the fragment.
        this.fragment.showRatingBriefcase((RatingBriefcase) obj);
    }
}

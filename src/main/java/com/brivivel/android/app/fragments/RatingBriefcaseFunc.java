/*
 * Function tied to one RatingFragment that returns the fragment's isTargetRating result for each
 * RatingBriefcase it receives. The return type is declared as Object.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;


final /* synthetic */ class RatingBriefcaseFunc implements rx.functions.Func1 {
    private final RatingFragment fragment;

    private RatingBriefcaseFunc(RatingFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(RatingFragment fragment) {
        return new RatingBriefcaseFunc(fragment);
    }

    @Override
    public Object call(Object obj) {
        // Input that is not a RatingBriefcase throws ClassCastException before the fragment is
        // called.
        return this.fragment.isTargetRating((RatingBriefcase) obj);
    }
}

package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Consumes RatingBriefcase values by passing each one to the captured rating fragment.
 */
final /* synthetic */ class RatingBriefcaseAction implements rx.c.b_2 {
    private final RatingFragment fragment;

    private RatingBriefcaseAction(RatingFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(RatingFragment fragment) {
        return new RatingBriefcaseAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Only a RatingBriefcase or null passes the cast; anything else throws.
        this.fragment._lambda$onViewCreated$4((RatingBriefcase) obj);
    }
}

package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Maps a RatingBriefcase through the rating fragment and returns whatever that fragment method
 * produces.
 */
final /* synthetic */ class RatingBriefcaseFunc implements rx.c.f_2 {
    private final RatingFragment fragment;

    private RatingBriefcaseFunc(RatingFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.f_2 create(RatingFragment fragment) {
        return new RatingBriefcaseFunc(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The cast requires a RatingBriefcase or null; other types throw ClassCastException.
        return this.fragment._lambda$onViewCreated$2((RatingBriefcase) obj);
    }
}

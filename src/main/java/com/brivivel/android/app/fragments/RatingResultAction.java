/*
 * Action tied to one RatingFragment that passes each Rating it receives to the fragment's
 * showAverageRating.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.Rating;


final /* synthetic */ class RatingResultAction implements rx.functions.Action1 {
    private final RatingFragment fragment;

    private RatingResultAction(RatingFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(RatingFragment fragment) {
        return new RatingResultAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // A value of any other type throws ClassCastException here, so the fragment only ever
        // receives a Rating or null.
        this.fragment.showAverageRating((Rating) obj);
    }
}

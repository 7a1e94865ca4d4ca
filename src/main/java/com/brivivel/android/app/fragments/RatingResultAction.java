package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.Rating;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each Rating emitted to the rating fragment; the fragment is captured at creation and
 * never replaced.
 */
final /* synthetic */ class RatingResultAction implements rx.c.b_2 {
    private final RatingFragment fragment;

    private RatingResultAction(RatingFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(RatingFragment fragment) {
        return new RatingResultAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A non-Rating value fails with ClassCastException before the fragment is reached.
        this.fragment._lambda$onViewCreated$0((Rating) obj);
    }
}

/*
 * Error action tied to one RatingFragment that hands each Throwable it receives to the fragment's
 * logRatingError.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class RatingErrorAction implements rx.functions.Action1 {
    private final RatingFragment fragment;

    private RatingErrorAction(RatingFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(RatingFragment fragment) {
        return new RatingErrorAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // Only a Throwable or null passes this cast; anything else throws ClassCastException.
        this.fragment.logRatingError((Throwable) obj);
    }
}

/*
 * Runnable bound to a RatingFragment that calls the fragment's resetRatingBarScale each time it
 * runs. It takes no input and holds no state beyond the fragment reference.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class RatingSubmitRunnable implements Runnable {
    private final RatingFragment fragment;

    private RatingSubmitRunnable(RatingFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(RatingFragment fragment) {
        return new RatingSubmitRunnable(fragment);
    }

    @Override
    public void run() {
        this.fragment.resetRatingBarScale();
    }
}

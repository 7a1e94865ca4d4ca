/*
 * Calls the tweet fragment's toggleStar only when call runs and returns its result; creation does
 * nothing but store the fragment reference.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetStarSupplier implements rx.functions.Func0 {
    private final TweetDetailsFragment fragment;

    private TweetStarSupplier(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Func0 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetStarSupplier(tweetDetailsFragment);
    }

    @Override
    public Object call() {
        return this.fragment.toggleStar();
    }
}

/*
 * Defers the tweet fragment's toggleRetweet until call runs and returns whatever it yields, so the
 * toggle runs on demand instead of when the supplier is created.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetRetweetSupplier implements rx.functions.Func0 {
    private final TweetDetailsFragment fragment;

    private TweetRetweetSupplier(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Func0 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetRetweetSupplier(tweetDetailsFragment);
    }

    @Override
    public Object call() {
        return this.fragment.toggleRetweet();
    }
}

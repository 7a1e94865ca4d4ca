package com.brivivel.android.app.fragments.guide;

/**
 * Deferred supplier: the fragment's retweet work runs only on call, once per call.
 */
final class TweetRetweetSupplier implements rx.c.e_2 {
    private final TweetDetailsFragment fragment;

    private TweetRetweetSupplier(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.c.e_2 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetRetweetSupplier(tweetDetailsFragment);
    }

    @Override
    public Object call() {
        return this.fragment._lambda$retweet$13();
    }
}

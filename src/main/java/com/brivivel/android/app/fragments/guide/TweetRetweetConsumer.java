package com.brivivel.android.app.fragments.guide;

/**
 * Receives the Boolean result of a retweet action and passes it to the fragment.
 */
final class TweetRetweetConsumer implements rx.c.b_2 {
    private final TweetDetailsFragment fragment;

    private TweetRetweetConsumer(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.c.b_2 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetRetweetConsumer(tweetDetailsFragment);
    }

    @Override
    public void call(Object result) {
        this.fragment._lambda$onRetweetClick$8((Boolean) result);
    }
}

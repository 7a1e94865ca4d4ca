package com.brivivel.android.app.fragments.guide;

/**
 * Handles errors from the view loading stream, separate from the star and retweet error handlers.
 */
final class TweetViewErrorConsumer implements rx.c.b_2 {
    private final TweetDetailsFragment fragment;

    private TweetViewErrorConsumer(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.c.b_2 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetViewErrorConsumer(tweetDetailsFragment);
    }

    @Override
    public void call(Object error) {
        this.fragment._lambda$onViewCreated$5((Throwable) error);
    }
}

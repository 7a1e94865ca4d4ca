package com.brivivel.android.app.fragments.guide;

/**
 * Handles failures of the star action; kept apart from the retweet error path.
 */
final class TweetStarErrorConsumer implements rx.c.b_2 {
    private final TweetDetailsFragment fragment;

    private TweetStarErrorConsumer(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.c.b_2 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetStarErrorConsumer(tweetDetailsFragment);
    }

    @Override
    public void call(Object error) {
        this.fragment._lambda$onStarClick$7((Throwable) error);
    }
}

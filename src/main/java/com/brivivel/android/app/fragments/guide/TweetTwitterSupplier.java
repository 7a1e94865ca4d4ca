package com.brivivel.android.app.fragments.guide;

import twitter4j.Twitter;

/**
 * Binds a Twitter client to the fragment and defers the work until call.
 */
final class TweetTwitterSupplier implements rx.c.e_2 {
    private final TweetDetailsFragment fragment;
    private final Twitter twitter;

    private TweetTwitterSupplier(TweetDetailsFragment tweetDetailsFragment, Twitter twitter) {
        this.fragment = tweetDetailsFragment;
        this.twitter = twitter;
    }

    public static rx.c.e_2 create(TweetDetailsFragment tweetDetailsFragment, Twitter twitter) {
        return new TweetTwitterSupplier(tweetDetailsFragment, twitter);
    }

    @Override
    public Object call() {
        // Uses the client captured at creation, not any client the fragment holds later.
        return this.fragment._lambda$null$2(this.twitter);
    }
}

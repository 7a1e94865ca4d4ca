/*
 * Captures a Twitter instance together with the tweet fragment, and each time call runs it returns
 * the fragment's fetchStatus for that instance; the fetch waits until call is invoked rather than
 * running at creation.
 */
package com.brivivel.android.app.fragments.guide;

import twitter4j.Twitter;

final class TweetTwitterSupplier implements rx.functions.Func0 {
    private final TweetDetailsFragment fragment;
    private final Twitter twitter;

    private TweetTwitterSupplier(TweetDetailsFragment tweetDetailsFragment, Twitter twitter) {
        this.fragment = tweetDetailsFragment;
        this.twitter = twitter;
    }

    public static rx.functions.Func0 create(TweetDetailsFragment tweetDetailsFragment, Twitter twitter) {
        return new TweetTwitterSupplier(tweetDetailsFragment, twitter);
    }

    @Override
    public Object call() {
        return this.fragment.fetchStatus(this.twitter);
    }
}

/*
 * Maps a twitter4j Twitter instance to the result of the tweet fragment's keepTwitter, so a
 * Twitter object in a stream passes through the fragment before it continues downstream.
 */
package com.brivivel.android.app.fragments.guide;

import twitter4j.Twitter;

final class TweetTwitterMapper implements rx.functions.Func1 {
    private final TweetDetailsFragment fragment;

    private TweetTwitterMapper(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Func1 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetTwitterMapper(tweetDetailsFragment);
    }

    @Override
    public Object call(Object twitter) {
        return this.fragment.keepTwitter((Twitter) twitter);
    }
}

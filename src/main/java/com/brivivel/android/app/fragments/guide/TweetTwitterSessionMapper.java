/*
 * Maps each Twitter instance to the tweet fragment's loadStatus result; TweetTwitterMapper takes
 * the same input type but hands it to keepTwitter instead.
 */
package com.brivivel.android.app.fragments.guide;

import twitter4j.Twitter;

final class TweetTwitterSessionMapper implements rx.functions.Func1 {
    private final TweetDetailsFragment fragment;

    private TweetTwitterSessionMapper(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Func1 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetTwitterSessionMapper(tweetDetailsFragment);
    }

    @Override
    public Object call(Object twitter) {
        return this.fragment.loadStatus((Twitter) twitter);
    }
}

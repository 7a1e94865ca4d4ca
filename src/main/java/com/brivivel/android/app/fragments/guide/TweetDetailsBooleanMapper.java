/*
 * Maps each emitted Boolean to whatever the tweet fragment's twitterFor returns; the fragment is
 * bound at creation so the mapper can sit inside a stream.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetDetailsBooleanMapper implements rx.functions.Func1 {
    private final TweetDetailsFragment fragment;

    private TweetDetailsBooleanMapper(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Func1 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetDetailsBooleanMapper(tweetDetailsFragment);
    }

    @Override
    public Object call(Object flag) {
        return this.fragment.twitterFor((Boolean) flag);
    }
}

package com.brivivel.android.app.fragments.guide;

/**
 * Maps a Boolean through the tweet details fragment, which returns the next value.
 */
final class TweetDetailsBooleanMapper implements rx.c.f_2 {
    private final TweetDetailsFragment fragment;

    private TweetDetailsBooleanMapper(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.c.f_2 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetDetailsBooleanMapper(tweetDetailsFragment);
    }

    @Override
    public Object call(Object flag) {
        // Unboxing is left to the fragment; a null Boolean reaches it as is.
        return this.fragment._lambda$onViewCreated$0((Boolean) flag);
    }
}

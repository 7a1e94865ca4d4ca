/*
 * Produces the tweet fragment's featureTitle lazily: each call asks the fragment again, so the
 * title is read on every call rather than fixed at creation.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetTitleSupplier implements rx.functions.Func0 {
    private final TweetDetailsFragment fragment;

    private TweetTitleSupplier(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Func0 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetTitleSupplier(tweetDetailsFragment);
    }

    @Override
    public Object call() {
        return this.fragment.featureTitle();
    }
}

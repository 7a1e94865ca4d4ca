/*
 * Routes each Throwable it receives to the tweet fragment's onRetweetError; it binds the fragment
 * once in create and casts the value before delegating.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetRetweetErrorConsumer implements rx.functions.Action1 {
    private final TweetDetailsFragment fragment;

    private TweetRetweetErrorConsumer(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Action1 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetRetweetErrorConsumer(tweetDetailsFragment);
    }

    @Override
    public void call(Object error) {
        this.fragment.onRetweetError((Throwable) error);
    }
}

/*
 * Passes each emitted Boolean to the tweet fragment's updateRetweet; the fragment is bound once
 * through create, and the value is cast before the call.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetRetweetConsumer implements rx.functions.Action1 {
    private final TweetDetailsFragment fragment;

    private TweetRetweetConsumer(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Action1 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetRetweetConsumer(tweetDetailsFragment);
    }

    @Override
    public void call(Object result) {
        this.fragment.updateRetweet((Boolean) result);
    }
}

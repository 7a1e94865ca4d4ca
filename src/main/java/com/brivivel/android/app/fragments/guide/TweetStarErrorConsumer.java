/*
 * Routes each Throwable it receives to the tweet fragment's onStarError; create binds the fragment
 * once, so the handler can be supplied as an Rx error callback.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetStarErrorConsumer implements rx.functions.Action1 {
    private final TweetDetailsFragment fragment;

    private TweetStarErrorConsumer(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Action1 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetStarErrorConsumer(tweetDetailsFragment);
    }

    @Override
    public void call(Object error) {
        this.fragment.onStarError((Throwable) error);
    }
}

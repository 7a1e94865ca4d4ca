/*
 * Routes each Throwable it receives to the tweet fragment's onStatusError, casting first; the
 * fragment is bound once in create, so this can be passed as an Rx error callback.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetViewErrorConsumer implements rx.functions.Action1 {
    private final TweetDetailsFragment fragment;

    private TweetViewErrorConsumer(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Action1 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetViewErrorConsumer(tweetDetailsFragment);
    }

    @Override
    public void call(Object error) {
        this.fragment.onStatusError((Throwable) error);
    }
}

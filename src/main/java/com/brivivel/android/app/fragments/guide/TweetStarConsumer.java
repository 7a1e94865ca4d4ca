/*
 * Passes each emitted Boolean to the tweet fragment's updateStar, casting first so a value of
 * another type fails before it reaches the fragment bound at creation.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetStarConsumer implements rx.functions.Action1 {
    private final TweetDetailsFragment fragment;

    private TweetStarConsumer(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Action1 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetStarConsumer(tweetDetailsFragment);
    }

    @Override
    public void call(Object result) {
        this.fragment.updateStar((Boolean) result);
    }
}

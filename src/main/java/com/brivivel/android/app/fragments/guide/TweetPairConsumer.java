/*
 * Hands each emitted android.util.Pair to the tweet fragment's showStatus; the pair is cast only
 * to the raw Pair type, so its element types are not checked here.
 */
package com.brivivel.android.app.fragments.guide;

import android.util.Pair;

final class TweetPairConsumer implements rx.functions.Action1 {
    private final TweetDetailsFragment fragment;

    private TweetPairConsumer(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.functions.Action1 create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetPairConsumer(tweetDetailsFragment);
    }

    @Override
    public void call(Object pair) {
        this.fragment.showStatus((Pair) pair);
    }
}

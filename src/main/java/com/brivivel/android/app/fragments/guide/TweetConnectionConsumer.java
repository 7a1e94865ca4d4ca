/*
 * Serves as the OnSubscribe of an Observable: each subscription hands its Subscriber to the tweet
 * fragment's whenTwitterReady, so anything that subscriber receives comes through the fragment,
 * not from this class.
 */
package com.brivivel.android.app.fragments.guide;

final class TweetConnectionConsumer implements rx.Observable.OnSubscribe {
    private final TweetDetailsFragment fragment;

    private TweetConnectionConsumer(TweetDetailsFragment tweetDetailsFragment) {
        this.fragment = tweetDetailsFragment;
    }

    public static rx.Observable.OnSubscribe create(TweetDetailsFragment tweetDetailsFragment) {
        return new TweetConnectionConsumer(tweetDetailsFragment);
    }

    @Override
    public void call(Object subscriber) {
        this.fragment.whenTwitterReady((rx.Subscriber) subscriber);
    }
}

/*
 * Passes each emitted Boolean to the twitter query fragment's onNewTweetChecked; the fragment is
 * captured by create, and the value is cast to Boolean before the call.
 */
package com.brivivel.android.app.fragments.guide;

final class TwitterTweenConsumer implements rx.functions.Action1 {
    private final TwitterQueryFragment fragment;

    private TwitterTweenConsumer(TwitterQueryFragment twitterQueryFragment) {
        this.fragment = twitterQueryFragment;
    }

    public static rx.functions.Action1 create(TwitterQueryFragment twitterQueryFragment) {
        return new TwitterTweenConsumer(twitterQueryFragment);
    }

    @Override
    public void call(Object result) {
        this.fragment.onNewTweetChecked((Boolean) result);
    }
}

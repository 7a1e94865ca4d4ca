/*
 * Calls the twitter query fragment's hideEmptyText for each emission; the value is cast to Void,
 * so any non-null value of another type fails the cast before the fragment is reached.
 */
package com.brivivel.android.app.fragments.guide;

final class TwitterViewConsumer implements rx.functions.Action1 {
    private final TwitterQueryFragment fragment;

    private TwitterViewConsumer(TwitterQueryFragment twitterQueryFragment) {
        this.fragment = twitterQueryFragment;
    }

    public static rx.functions.Action1 create(TwitterQueryFragment twitterQueryFragment) {
        return new TwitterViewConsumer(twitterQueryFragment);
    }

    @Override
    public void call(Object ignored) {
        this.fragment.hideEmptyText((Void) ignored);
    }
}

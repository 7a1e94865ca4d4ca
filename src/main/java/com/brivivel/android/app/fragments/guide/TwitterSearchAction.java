/*
 * Calls the twitter query fragment's resetLoadingMore each time this Action0 is invoked; it takes
 * no arguments, so it suits stream hooks that pass no value.
 */
package com.brivivel.android.app.fragments.guide;

final class TwitterSearchAction implements rx.functions.Action0 {
    private final TwitterQueryFragment fragment;

    private TwitterSearchAction(TwitterQueryFragment twitterQueryFragment) {
        this.fragment = twitterQueryFragment;
    }

    public static rx.functions.Action0 create(TwitterQueryFragment twitterQueryFragment) {
        return new TwitterSearchAction(twitterQueryFragment);
    }

    @Override
    public void call() {
        this.fragment.resetLoadingMore();
    }
}

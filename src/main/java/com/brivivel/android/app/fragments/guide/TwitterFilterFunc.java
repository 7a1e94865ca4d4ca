package com.brivivel.android.app.fragments.guide;

import rx.c.g_2;

import java.util.List;

/**
 * Stateless two-argument function, so one shared instance serves every subscription.
 */
final class TwitterFilterFunc implements g_2 {

    private final static TwitterFilterFunc instance = new TwitterFilterFunc();

    private TwitterFilterFunc() {
    }

    public static g_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object first, Object second) {
        // First argument is the tweet list, second the query string; swapping them throws.
        return TwitterQueryFragment.filterTweets((List) first, (String) second);
    }
}

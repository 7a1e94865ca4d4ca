/*
 * Shared stateless Func1 that maps each Boolean through the static
 * NewTweetFragment.requireConnected.
 */
package com.brivivel.android.app.fragments.guide;


import rx.functions.Func1;

final class TweetSentFunc implements Func1 {
    private static final TweetSentFunc instance = new TweetSentFunc();

    private TweetSentFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object arg0) {
        // The element must be a Boolean, or the cast throws.
        return NewTweetFragment.requireConnected((Boolean) arg0);
    }
}

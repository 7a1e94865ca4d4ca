/*
 * Shared stateless Func1 that maps each Integer through the static NewTweetFragment.isPosted.
 */
package com.brivivel.android.app.fragments.guide;


import rx.functions.Func1;

final class TweetResultFunc implements Func1 {
    private static final TweetResultFunc instance = new TweetResultFunc();

    private TweetResultFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object arg0) {
        // The element must be an Integer, or the cast throws.
        return NewTweetFragment.isPosted((Integer) arg0);
    }
}

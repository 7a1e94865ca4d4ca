/*
 * Func1 bound to a NewTweetFragment that maps each Boolean to the result of twitterNetwork.
 */
package com.brivivel.android.app.fragments.guide;


import rx.functions.Func1;

final class TweetToggleFunc implements Func1 {
    private final NewTweetFragment fragment;

    private TweetToggleFunc(NewTweetFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NewTweetFragment fragment) {
        return new TweetToggleFunc(fragment);
    }

    @Override
    public Object call(Object arg0) {
        // The element must be a Boolean, or the cast throws ClassCastException.
        return fragment.twitterNetwork((Boolean) arg0);
    }
}

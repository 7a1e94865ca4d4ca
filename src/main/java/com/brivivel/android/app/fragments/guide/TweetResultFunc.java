package com.brivivel.android.app.fragments.guide;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless shared Func1 that maps each Integer result through a static handler.
 */
final class TweetResultFunc implements Func1 {
    private static final TweetResultFunc instance = new TweetResultFunc();

    private TweetResultFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object arg0) {
        // The upstream must emit Integer values.
        return NewTweetFragment._lambda$sendTweet$11((Integer) arg0);
    }
}

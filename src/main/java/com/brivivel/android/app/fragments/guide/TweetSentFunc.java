package com.brivivel.android.app.fragments.guide;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless shared Func1 that maps each Boolean through a static handler.
 */
final class TweetSentFunc implements Func1 {
    private static final TweetSentFunc instance = new TweetSentFunc();

    private TweetSentFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object arg0) {
        // The upstream must emit Boolean values.
        return NewTweetFragment._lambda$sendMessage$6((Boolean) arg0);
    }
}

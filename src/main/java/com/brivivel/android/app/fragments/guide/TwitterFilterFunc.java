/*
 * Stateless Func2 singleton: each call casts its arguments to List and String and returns the
 * static filterTweets result for that pair.
 */
package com.brivivel.android.app.fragments.guide;

import rx.functions.Func2;

import java.util.List;

final class TwitterFilterFunc implements Func2 {

    private final static TwitterFilterFunc instance = new TwitterFilterFunc();

    private TwitterFilterFunc() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object first, Object second) {
        return TwitterQueryFragment.filterTweets((List) first, (String) second);
    }
}

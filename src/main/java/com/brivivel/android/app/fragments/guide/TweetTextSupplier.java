/*
 * Func0 bound to a NewTweetFragment that returns the fragment's currentText each time it is
 * called.
 */
package com.brivivel.android.app.fragments.guide;


import rx.functions.Func0;

final class TweetTextSupplier implements Func0 {
    private final NewTweetFragment fragment;

    private TweetTextSupplier(NewTweetFragment fragment) {
        this.fragment = fragment;
    }

    public static Func0 create(NewTweetFragment fragment) {
        return new TweetTextSupplier(fragment);
    }

    @Override
    public Object call() {
        // The text is read on each call and is not captured at creation.
        return fragment.currentText();
    }
}

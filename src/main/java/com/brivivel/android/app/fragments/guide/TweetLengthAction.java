/*
 * Action1 bound to a NewTweetFragment that passes each emitted Long to showRemaining.
 */
package com.brivivel.android.app.fragments.guide;


import rx.functions.Action1;

final class TweetLengthAction implements Action1 {
    private final NewTweetFragment fragment;

    private TweetLengthAction(NewTweetFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewTweetFragment fragment) {
        return new TweetLengthAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // The element must be a boxed Long; an Integer would fail the cast.
        fragment.showRemaining((Long) arg0);
    }
}

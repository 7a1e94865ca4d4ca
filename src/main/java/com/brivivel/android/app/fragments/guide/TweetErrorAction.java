/*
 * Action1 bound to a NewTweetFragment that forwards each emitted Throwable to onSendError.
 */
package com.brivivel.android.app.fragments.guide;


import rx.functions.Action1;

final class TweetErrorAction implements Action1 {
    private final NewTweetFragment fragment;

    private TweetErrorAction(NewTweetFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewTweetFragment fragment) {
        return new TweetErrorAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // An element that is not a Throwable makes the cast throw ClassCastException.
        fragment.onSendError((Throwable) arg0);
    }
}

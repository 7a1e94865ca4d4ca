/*
 * Action1 bound to a NewTweetFragment that forwards each emitted CharSequence to onTextChanged.
 */
package com.brivivel.android.app.fragments.guide;


import rx.functions.Action1;

final class TweetTextAction implements Action1 {
    private final NewTweetFragment fragment;

    private TweetTextAction(NewTweetFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewTweetFragment fragment) {
        return new TweetTextAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // Any CharSequence passes the cast, String included; other types throw.
        fragment.onTextChanged((CharSequence) arg0);
    }
}

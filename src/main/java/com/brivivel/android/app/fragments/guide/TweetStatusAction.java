/*
 * Action1 bound to a NewTweetFragment that passes each emitted Boolean to onTweetSent.
 */
package com.brivivel.android.app.fragments.guide;


import rx.functions.Action1;

final class TweetStatusAction implements Action1 {
    private final NewTweetFragment fragment;

    private TweetStatusAction(NewTweetFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewTweetFragment fragment) {
        return new TweetStatusAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // An element that is not a Boolean makes the cast throw ClassCastException before the
        // fragment runs.
        fragment.onTweetSent((Boolean) arg0);
    }
}

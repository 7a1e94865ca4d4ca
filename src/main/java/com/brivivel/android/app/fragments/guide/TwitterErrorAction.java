/*
 * Error callback that hands each Throwable to showError on the TwitterQueryFragment passed to
 * create. Any value that is not a Throwable throws ClassCastException in the cast.
 */
package com.brivivel.android.app.fragments.guide;

import rx.functions.Action1;

final class TwitterErrorAction implements Action1 {
    private final TwitterQueryFragment fragment;

    private TwitterErrorAction(TwitterQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(TwitterQueryFragment fragment) {
        return new TwitterErrorAction(fragment);
    }

    @Override
    public void call(Object x) {
        fragment.showError((Throwable) x);
    }
}

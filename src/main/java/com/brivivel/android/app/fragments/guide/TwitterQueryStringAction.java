/*
 * Passes each emitted value, cast to String, to showEmptyMessage on the TwitterQueryFragment bound
 * at create. A value that is not a String throws ClassCastException.
 */
package com.brivivel.android.app.fragments.guide;

import rx.functions.Action1;

final class TwitterQueryStringAction implements Action1 {
    private final TwitterQueryFragment fragment;

    private TwitterQueryStringAction(TwitterQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(TwitterQueryFragment fragment) {
        return new TwitterQueryStringAction(fragment);
    }

    @Override
    public void call(Object x) {
        fragment.showEmptyMessage((String) x);
    }
}

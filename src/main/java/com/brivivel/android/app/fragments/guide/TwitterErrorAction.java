package com.brivivel.android.app.fragments.guide;

import rx.c.b_2;

/**
 * Error callback that forwards the Throwable to the fragment's onTwitterError.
 */
final class TwitterErrorAction implements b_2 {
    private final TwitterQueryFragment fragment;

    private TwitterErrorAction(TwitterQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TwitterQueryFragment fragment) {
        return new TwitterErrorAction(fragment);
    }

    @Override
    public void call(Object x) {
        // Only Throwable values are accepted.
        fragment.onTwitterError((Throwable) x);
    }
}

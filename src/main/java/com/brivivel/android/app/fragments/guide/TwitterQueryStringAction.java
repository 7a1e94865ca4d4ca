package com.brivivel.android.app.fragments.guide;

import rx.c.b_2;

/**
 * Action that hands every emitted query string to the fragment's onQueryChanged.
 */
final class TwitterQueryStringAction implements b_2 {
    private final TwitterQueryFragment fragment;

    private TwitterQueryStringAction(TwitterQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TwitterQueryFragment fragment) {
        return new TwitterQueryStringAction(fragment);
    }

    @Override
    public void call(Object x) {
        // A non-String emission fails here with ClassCastException.
        fragment.onQueryChanged((String) x);
    }
}

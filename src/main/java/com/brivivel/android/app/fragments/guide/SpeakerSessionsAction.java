package com.brivivel.android.app.fragments.guide;

import android.util.Pair;

import rx.c.b_2;

/**
 * Action that forwards each emitted Pair to the fragment's onSessionsLoaded.
 */
final class SpeakerSessionsAction implements b_2 {
    private final BaseDetailsFragment fragment;

    private SpeakerSessionsAction(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(BaseDetailsFragment fragment) {
        return new SpeakerSessionsAction(fragment);
    }

    @Override
    public void call(Object x) {
        fragment.onSessionsLoaded((Pair) x);
    }
}

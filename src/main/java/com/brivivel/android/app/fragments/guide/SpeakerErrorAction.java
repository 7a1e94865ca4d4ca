package com.brivivel.android.app.fragments.guide;

import rx.c.b_2;

/**
 * Error callback that forwards the Throwable to the fragment's onSessionsError.
 */
final class SpeakerErrorAction implements b_2 {
    private final BaseDetailsFragment fragment;

    private SpeakerErrorAction(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(BaseDetailsFragment fragment) {
        return new SpeakerErrorAction(fragment);
    }

    @Override
    public void call(Object x) {
        fragment.onSessionsError((Throwable) x);
    }
}

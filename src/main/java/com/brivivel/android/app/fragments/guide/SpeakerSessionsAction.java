/*
 * Forwards each emitted android.util.Pair to onSessionsLoaded on the fragment captured at create.
 * Pair is a raw type, so only the cast to Pair is checked here.
 */
package com.brivivel.android.app.fragments.guide;

import android.util.Pair;

import rx.functions.Action1;

final class SpeakerSessionsAction implements Action1 {
    private final BaseDetailsFragment fragment;

    private SpeakerSessionsAction(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BaseDetailsFragment fragment) {
        return new SpeakerSessionsAction(fragment);
    }

    @Override
    public void call(Object x) {
        fragment.onSessionsLoaded((Pair) x);
    }
}

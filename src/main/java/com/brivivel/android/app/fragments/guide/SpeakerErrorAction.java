/*
 * Error callback that passes each Throwable to onSessionsError on the BaseDetailsFragment bound at
 * create.
 */
package com.brivivel.android.app.fragments.guide;

import rx.functions.Action1;

final class SpeakerErrorAction implements Action1 {
    private final BaseDetailsFragment fragment;

    private SpeakerErrorAction(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BaseDetailsFragment fragment) {
        return new SpeakerErrorAction(fragment);
    }

    @Override
    public void call(Object x) {
        // Only Throwable values are accepted; any other value throws ClassCastException.
        fragment.onSessionsError((Throwable) x);
    }
}

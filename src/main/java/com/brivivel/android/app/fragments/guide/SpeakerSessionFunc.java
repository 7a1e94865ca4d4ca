/*
 * Func1 that fixes one Speaker and, for each Session, returns the static matchSpeakerSession
 * result for that speaker and session.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;

import rx.functions.Func1;

final class SpeakerSessionFunc implements Func1 {
    private final Speaker speaker;

    private SpeakerSessionFunc(Speaker speaker) {
        this.speaker = speaker;
    }

    public static Func1 create(Speaker speaker) {
        return new SpeakerSessionFunc(speaker);
    }

    @Override
    public Object call(Object x) {
        // The speaker is captured once, so every session is checked against the same speaker.
        return BaseDetailsFragment.matchSpeakerSession(speaker, (Session) x);
    }
}

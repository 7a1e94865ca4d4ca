/*
 * Wraps a Speaker in an RxJava Func0 whose call returns SpeakersAdapter.speakerPhotoUrl_ for it,
 * so the photo lookup is deferred until call.
 */
package com.brivivel.android.app.adapters.guide;

import com.brivivel.android.app.model.features.items.Speaker;

import rx.functions.Func0;

final class SpeakerCallable implements Func0 {
    private final Speaker speaker;

    private SpeakerCallable(final Speaker speaker) {
        this.speaker = speaker;
    }

    public static Func0 create(final Speaker speaker) {
        return new SpeakerCallable(speaker);
    }

    @Override
    public Object call() {
        // Any exception from the lookup is raised at call time.
        return SpeakersAdapter.speakerPhotoUrl_(speaker);
    }
}

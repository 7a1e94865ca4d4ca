/*
 * Forwards each emitted Speaker to the speakers fragment's onSpeakerClick, with the fragment bound
 * once by create.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Speaker;

final class SpeakerClickConsumer implements rx.functions.Action1 {
    private final SpeakersFragment fragment;

    private SpeakerClickConsumer(SpeakersFragment speakersFragment) {
        this.fragment = speakersFragment;
    }

    public static rx.functions.Action1 create(SpeakersFragment speakersFragment) {
        return new SpeakerClickConsumer(speakersFragment);
    }

    /**
     * The cast to Speaker runs first, so an emission of another type throws ClassCastException and
     * never reaches the fragment.
     */
    @Override
    public void call(Object speaker) {
        this.fragment.onSpeakerClick((Speaker) speaker);
    }
}

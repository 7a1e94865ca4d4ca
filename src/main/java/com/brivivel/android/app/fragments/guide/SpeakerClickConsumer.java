package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Speaker;

/**
 * Forwards each emitted speaker to the speakers fragment; holds the fragment strongly.
 */
final class SpeakerClickConsumer implements rx.c.b_2 {
    private final SpeakersFragment fragment;

    private SpeakerClickConsumer(SpeakersFragment speakersFragment) {
        this.fragment = speakersFragment;
    }

    public static rx.c.b_2 create(SpeakersFragment speakersFragment) {
        return new SpeakerClickConsumer(speakersFragment);
    }

    @Override
    public void call(Object speaker) {
        // A non-Speaker value fails here with ClassCastException.
        this.fragment._lambda$onCreate$0((Speaker) speaker);
    }
}

/*
 * Click listener binding one SessionFragment and one Speaker at creation; a tap passes that
 * speaker and the clicked View to onSpeakerClick.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import com.brivivel.android.app.model.features.items.Speaker;

final class SpeakerClickListener implements View.OnClickListener {
    private final SessionFragment fragment;
    private final Speaker speaker;

    private SpeakerClickListener(SessionFragment fragment, Speaker speaker) {
        this.fragment = fragment;
        this.speaker = speaker;
    }

    public static View.OnClickListener create(SessionFragment fragment, Speaker speaker) {
        return new SpeakerClickListener(fragment, speaker);
    }

    @Override
    public void onClick(View view) {
        // The speaker is fixed per instance, so each speaker needs its own listener; sharing one
        // would report the same speaker for every click.
        fragment.onSpeakerClick(speaker, view);
    }
}

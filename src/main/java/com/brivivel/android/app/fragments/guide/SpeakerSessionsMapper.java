/*
 * Maps a ScheduleFeature to BaseDetailsFragment.sessionsOfSpeaker for one Speaker fixed at
 * creation, so one mapper asks the same speaker's question of each feature it receives.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Speaker;

final class SpeakerSessionsMapper implements rx.functions.Func1 {
    private final Speaker speaker;

    private SpeakerSessionsMapper(Speaker speaker) {
        this.speaker = speaker;
    }

    public static rx.functions.Func1 create(Speaker speaker) {
        return new SpeakerSessionsMapper(speaker);
    }

    @Override
    public Object call(Object feature) {
        return BaseDetailsFragment.sessionsOfSpeaker(this.speaker, (ScheduleFeature) feature);
    }
}

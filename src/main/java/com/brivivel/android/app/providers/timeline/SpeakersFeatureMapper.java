/*
 * RxJava Func1 mapping a SpeakersFeature to the result of TimeLineAgregator.speakerItems; the
 * class keeps no state, so getInstance returns the same object every time.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;

import rx.functions.Func1;

final class SpeakersFeatureMapper implements Func1<SpeakersFeature, Object> {
    private final static SpeakersFeatureMapper INSTANCE = new SpeakersFeatureMapper();

    private SpeakersFeatureMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(SpeakersFeature speakersFeature) {
        return TimeLineAgregator.speakerItems(speakersFeature);
    }
}

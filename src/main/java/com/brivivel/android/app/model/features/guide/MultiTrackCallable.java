/*
 * Func0 that defers ScheduleFeature.isMultiTrack so setupSessionTracks can run it through
 * Utils.nullSafe with FALSE as the fallback.
 */
package com.brivivel.android.app.model.features.guide;

final class MultiTrackCallable implements rx.functions.Func0 {

    private final ScheduleFeature feature;

    private MultiTrackCallable(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static rx.functions.Func0 create(ScheduleFeature feature) {
        return new MultiTrackCallable(feature);
    }

    @Override
    public Object call() {
        return feature.isMultiTrack();
    }
}

package com.brivivel.android.app.model.features.guide;

/**
 * This defers reading settings.multiTrack, so a null settings value can fall back to false.
 */
final class MultiTrackCallable implements rx.c.e_2 {

    private final ScheduleFeature feature;

    private MultiTrackCallable(ScheduleFeature feature) {
        this.feature = feature;
    }

    public static rx.c.e_2 create(ScheduleFeature feature) {
        return new MultiTrackCallable(feature);
    }

    @Override
    public Object call() {
        return feature.isMultiTrack();
    }
}

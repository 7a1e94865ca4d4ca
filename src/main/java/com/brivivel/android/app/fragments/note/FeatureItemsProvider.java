/*
 * Wraps a ScheduleFeature as a HasItems source and asks AddTagFragment to build the items each
 * time getItems is called, so this wrapper keeps no list of its own.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import java.util.List;

final /* synthetic */ class FeatureItemsProvider implements HasItems {
    private final ScheduleFeature feature;

    private FeatureItemsProvider(ScheduleFeature scheduleFeature) {
        this.feature = scheduleFeature;
    }

    /**
     * Each call returns a new wrapper, because the constructor is private.
     */
    public static HasItems create(ScheduleFeature scheduleFeature) {
        return new FeatureItemsProvider(scheduleFeature);
    }

    @Override
    public List getItems() {
        return AddTagFragment.buildScheduleFeatureItems(this.feature);
    }
}

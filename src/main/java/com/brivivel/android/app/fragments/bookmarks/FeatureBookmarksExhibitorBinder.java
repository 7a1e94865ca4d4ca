/*
 * Action1 that routes a clicked Exhibitor to the bound fragment's onExhibitorClicked and adds the
 * Feature captured at creation, so the handler receives both.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Exhibitor;

import rx.functions.Action1;

final class FeatureBookmarksExhibitorBinder implements Action1 {
    private final FeatureBookmarksFragment fragment;
    /**
     * Fixed per instance, so every Exhibitor passed to this binder is reported with the same
     * Feature.
     */
    private final Feature feature;

    private FeatureBookmarksExhibitorBinder(FeatureBookmarksFragment featureBookmarksFragment, Feature feature) {
        this.fragment = featureBookmarksFragment;
        this.feature = feature;
    }

    public static Action1 create(FeatureBookmarksFragment featureBookmarksFragment, Feature feature) {
        return new FeatureBookmarksExhibitorBinder(featureBookmarksFragment, feature);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onExhibitorClicked(this.feature, (Exhibitor) obj);
    }
}

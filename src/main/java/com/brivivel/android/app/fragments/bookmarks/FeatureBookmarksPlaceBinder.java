/*
 * Action1 that routes a clicked Place to the bound fragment's onPlaceClicked and adds the Feature
 * captured at creation, so the handler receives both.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Place;

import rx.functions.Action1;

final class FeatureBookmarksPlaceBinder implements Action1 {
    private final FeatureBookmarksFragment fragment;
    /**
     * Fixed per instance, so every Place passed to this binder is reported with the same Feature.
     */
    private final Feature feature;

    private FeatureBookmarksPlaceBinder(FeatureBookmarksFragment featureBookmarksFragment, Feature feature) {
        this.fragment = featureBookmarksFragment;
        this.feature = feature;
    }

    public static Action1 create(FeatureBookmarksFragment featureBookmarksFragment, Feature feature) {
        return new FeatureBookmarksPlaceBinder(featureBookmarksFragment, feature);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onPlaceClicked(this.feature, (Place) obj);
    }
}

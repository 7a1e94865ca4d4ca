/*
 * Func1 that maps each emitted AppStageConfig to whatever the bound fragment's findFeature
 * returns; unlike the static mappers, it calls an instance method on the fragment given to create.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class FeatureBookmarksStageConfigMapper implements Func1 {
    private final FeatureBookmarksFragment fragment;

    private FeatureBookmarksStageConfigMapper(FeatureBookmarksFragment featureBookmarksFragment) {
        this.fragment = featureBookmarksFragment;
    }

    public static Func1 create(FeatureBookmarksFragment featureBookmarksFragment) {
        return new FeatureBookmarksStageConfigMapper(featureBookmarksFragment);
    }

    @Override
    public Object call(Object obj) {
        // Other types throw ClassCastException.
        return this.fragment.findFeature((AppStageConfig) obj);
    }
}

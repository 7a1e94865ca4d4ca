/*
 * Action1 that forwards each emitted Profile to the bound fragment's onProfileUpdated and returns
 * nothing.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

final class FeatureBookmarksProfileConsumer implements Action1 {
    private final FeatureBookmarksFragment fragment;

    private FeatureBookmarksProfileConsumer(FeatureBookmarksFragment featureBookmarksFragment) {
        this.fragment = featureBookmarksFragment;
    }

    public static Action1 create(FeatureBookmarksFragment featureBookmarksFragment) {
        return new FeatureBookmarksProfileConsumer(featureBookmarksFragment);
    }

    @Override
    public void call(Object obj) {
        // A value of another type throws ClassCastException here, before the fragment is called.
        this.fragment.onProfileUpdated((Profile) obj);
    }
}

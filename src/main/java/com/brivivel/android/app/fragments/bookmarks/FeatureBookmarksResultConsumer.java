package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Action1;

/**
 * Action1 that forwards each rx.Notification value to the fragment; any other type fails the cast with
 * ClassCastException.
 */
final class FeatureBookmarksResultConsumer implements Action1 {
    private final FeatureBookmarksFragment fragment;

    private FeatureBookmarksResultConsumer(FeatureBookmarksFragment featureBookmarksFragment) {
        this.fragment = featureBookmarksFragment;
    }

    public static Action1 create(FeatureBookmarksFragment featureBookmarksFragment) {
        return new FeatureBookmarksResultConsumer(featureBookmarksFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onBriefcaseSynced((rx.Notification) obj);
    }
}

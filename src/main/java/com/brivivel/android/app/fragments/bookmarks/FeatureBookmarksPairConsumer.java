/*
 * Action1 that passes each emitted android.util.Pair to the bound fragment's onContentReady; pairs
 * built by FeatureSetPairCreator hold a Feature first and a Set second.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.util.Pair;

import rx.functions.Action1;

final class FeatureBookmarksPairConsumer implements Action1 {
    private final FeatureBookmarksFragment fragment;

    private FeatureBookmarksPairConsumer(FeatureBookmarksFragment featureBookmarksFragment) {
        this.fragment = featureBookmarksFragment;
    }

    public static Action1 create(FeatureBookmarksFragment featureBookmarksFragment) {
        return new FeatureBookmarksPairConsumer(featureBookmarksFragment);
    }

    @Override
    public void call(Object obj) {
        // Non-Pair values fail this cast with ClassCastException, and the Pair's parts are not
        // checked.
        this.fragment.onContentReady((Pair) obj);
    }
}

/*
 * Func1 that hands each emitted List to the bound fragment's createFakeAttendeeFeature and emits
 * whatever that returns.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Func1;

final class FeatureBookmarksListTransformer implements Func1 {
    private final FeatureBookmarksFragment fragment;

    private FeatureBookmarksListTransformer(FeatureBookmarksFragment featureBookmarksFragment) {
        this.fragment = featureBookmarksFragment;
    }

    public static Func1 create(FeatureBookmarksFragment featureBookmarksFragment) {
        return new FeatureBookmarksListTransformer(featureBookmarksFragment);
    }

    @Override
    public Object call(Object obj) {
        // Raw cast: non-List input throws ClassCastException, and the elements are not
        // type-checked here.
        return this.fragment.createFakeAttendeeFeature((List) obj);
    }
}

/*
 * Func1 that calls the bound fragment's syncBriefcases for each emitted value and emits that
 * result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Func1;

final class FeatureBookmarksVoidMapper implements Func1 {
    private final FeatureBookmarksFragment fragment;

    private FeatureBookmarksVoidMapper(FeatureBookmarksFragment featureBookmarksFragment) {
        this.fragment = featureBookmarksFragment;
    }

    public static Func1 create(FeatureBookmarksFragment featureBookmarksFragment) {
        return new FeatureBookmarksVoidMapper(featureBookmarksFragment);
    }

    @Override
    public Object call(Object obj) {
        // A Void value can only be null, so the input carries no data and only times the call.
        return this.fragment.syncBriefcases((Void) obj);
    }
}

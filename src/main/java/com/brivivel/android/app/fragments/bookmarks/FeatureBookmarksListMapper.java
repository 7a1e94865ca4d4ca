/*
 * Stateless Func1 that passes each emitted List to the fragment's static buildBriefcaseObservable
 * and emits its result; getInstance returns the one shared instance.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Func1;

final class FeatureBookmarksListMapper implements Func1 {
    private static final FeatureBookmarksListMapper INSTANCE = new FeatureBookmarksListMapper();

    private FeatureBookmarksListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return FeatureBookmarksFragment.buildBriefcaseObservable((List) obj);
    }
}

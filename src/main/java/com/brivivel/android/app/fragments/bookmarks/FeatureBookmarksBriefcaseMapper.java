/*
 * Stateless Func1 that maps each BookmarkableBriefcase to the fragment's static isVisibleBriefcase
 * result; getInstance returns the one shared instance.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;

import rx.functions.Func1;

final class FeatureBookmarksBriefcaseMapper implements Func1 {
    private static final FeatureBookmarksBriefcaseMapper INSTANCE = new FeatureBookmarksBriefcaseMapper();

    private FeatureBookmarksBriefcaseMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        // Other input types throw ClassCastException at this cast.
        return FeatureBookmarksFragment.isVisibleBriefcase((BookmarkableBriefcase) obj);
    }
}

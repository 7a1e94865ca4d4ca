/*
 * Rx Func1 that hands each BookmarkableFeature, together with the id set and key captured at
 * creation, to BookmarkByEventFragment.bookmarkedItemsOf and returns its result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.BookmarkableFeature;

import java.util.Set;

final class BookmarkableFeatureFilter implements rx.functions.Func1 {

    /**
     * Kept by reference, not copied, so later changes to the caller's set are seen by every
     * following call.
     */
    private final Set ids;

    private final String key;

    private BookmarkableFeatureFilter(Set ids, String key) {
        this.ids = ids;
        this.key = key;
    }

    public static rx.functions.Func1 create(Set ids, String key) {
        return new BookmarkableFeatureFilter(ids, key);
    }

    @Override
    public Object call(Object bookmarkableFeature) {
        return BookmarkByEventFragment.bookmarkedItemsOf(ids, key, (BookmarkableFeature) bookmarkableFeature);
    }
}

/*
 * Rx Func1 that turns each emitted position into a bookmarks item group by handing it, with the
 * feature, bookmarkable feature and key fixed at creation, to BookmarkByEventFragment.toItemGroup.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;

final class BookmarkFeatureMapper implements rx.functions.Func1 {

    private final Feature feature;
    private final BookmarkableFeature bookmarkable;
    private final String key;

    private BookmarkFeatureMapper(Feature feature,
                                 BookmarkableFeature bookmarkable,
                                 String key) {
        this.feature = feature;
        this.bookmarkable = bookmarkable;
        this.key = key;
    }

    public static rx.functions.Func1 create(Feature feature, BookmarkableFeature bookmarkable, String key) {
        return new BookmarkFeatureMapper(feature, bookmarkable, key);
    }

    @Override
    public Object call(Object position) {
        // The incoming value is cast to Integer, so the upstream must emit Integer positions; any
        // other type throws ClassCastException here.
        return BookmarkByEventFragment.toItemGroup(feature, bookmarkable, key, (Integer) position);
    }
}

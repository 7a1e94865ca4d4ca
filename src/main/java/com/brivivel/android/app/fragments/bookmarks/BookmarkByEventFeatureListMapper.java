/*
 * Func1 that hands each emitted List to the bound fragment's toFakeAttendeeFeature and emits the
 * result in its place.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Func1;

final class BookmarkByEventFeatureListMapper implements Func1 {
    private final BookmarkByEventFragment fragment;

    private BookmarkByEventFeatureListMapper(BookmarkByEventFragment bookmarkByEventFragment) {
        this.fragment = bookmarkByEventFragment;
    }

    public static Func1 create(BookmarkByEventFragment bookmarkByEventFragment) {
        return new BookmarkByEventFeatureListMapper(bookmarkByEventFragment);
    }

    @Override
    public Object call(Object obj) {
        // The List is cast without a generic type, so its element types are not checked here.
        return this.fragment.toFakeAttendeeFeature((List) obj);
    }
}

/*
 * Single stateless Rx function that turns one BookmarksEvent into the Observable from
 * BookmarksAdapter.mapBookmarkEvent, for use with flatMap.
 */
package com.brivivel.android.app.adapters.bookmarks;

import rx.functions.Func1;

final class BookmarkEventMapper implements Func1{

    // single instance
    private static final BookmarkEventMapper instance = new BookmarkEventMapper();

    // hide constructor
    private BookmarkEventMapper() {

    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(final Object o) {
        // The cast throws ClassCastException for any input that is not a BookmarksEvent.
        return BookmarksAdapter.mapBookmarkEvent((BookmarksEvent) o);
    }

}

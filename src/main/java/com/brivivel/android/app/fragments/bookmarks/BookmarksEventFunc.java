package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.BookmarksEvent;

import rx.functions.Func1;

/**
 * Holds no state, so one shared instance maps each event to the Integer from toEventBookmarks.
 */
final class BookmarksEventFunc implements Func1<BookmarksEvent, Integer> {

    private static final BookmarksEventFunc instance = new BookmarksEventFunc();

    private BookmarksEventFunc() {
    }

    public static Func1<BookmarksEvent, Integer> getInstance() {
        return instance;
    }

    @Override
    public Integer call(final BookmarksEvent event) {
        return BookmarkByEventFragment.toEventBookmarks(event);
    }
}

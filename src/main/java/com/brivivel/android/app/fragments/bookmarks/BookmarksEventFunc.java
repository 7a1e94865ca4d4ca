package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.BookmarksEvent;

import rx.functions.Func1;

/**
 * Holds no state, so one shared instance maps each event to the Integer from eventName.
 */
final class BookmarksEventFunc implements Func1<BookmarksEvent, String> {

    private static final BookmarksEventFunc instance = new BookmarksEventFunc();

    private BookmarksEventFunc() {
    }

    public static Func1<BookmarksEvent, String> getInstance() {
        return instance;
    }

    @Override
    public String call(final BookmarksEvent event) {
        return BookmarkByEventFragment.eventName(event);
    }
}

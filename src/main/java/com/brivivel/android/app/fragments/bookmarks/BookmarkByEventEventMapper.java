/*
 * Func1 that maps each emitted BookmarksEvent to whatever the bound fragment's currentEventRank
 * returns for it.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.BookmarksEvent;

import rx.functions.Func1;

final class BookmarkByEventEventMapper implements Func1 {
    private final BookmarkByEventFragment fragment;

    private BookmarkByEventEventMapper(BookmarkByEventFragment bookmarkByEventFragment) {
        this.fragment = bookmarkByEventFragment;
    }

    public static Func1 create(BookmarkByEventFragment bookmarkByEventFragment) {
        return new BookmarkByEventEventMapper(bookmarkByEventFragment);
    }

    @Override
    public Object call(Object obj) {
        // Values of any other type fail the cast with ClassCastException before the fragment is
        // reached.
        return this.fragment.currentEventRank((BookmarksEvent) obj);
    }
}

/*
 * Stateless shared Action1 that hands each emitted List to
 * BookmarkByEventFragment.logGroupsEmitted; it holds no fields, so the single instance is reused
 * by every caller.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

final class BookmarkListConsumer implements rx.functions.Action1 {

    private static final BookmarkListConsumer instance = new BookmarkListConsumer();

    private BookmarkListConsumer() {}

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object bookmarkProviders) {
        BookmarkByEventFragment.logGroupsEmitted((List) bookmarkProviders);
    }
}

package com.brivivel.android.app.fragments.bookmarks;

/**
 * Stateless mapper turning each grouped observable into a bookmark list through the fragment.
 */
final class BookmarkListMapper implements rx.c.f_2 {

    private static final BookmarkListMapper instance = new BookmarkListMapper();

    private BookmarkListMapper() {}


    public static rx.c.f_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object groupedObservable) {
        return BookmarkByEventFragment.toBookmarkList((rx.d.c_2) groupedObservable);
    }
}

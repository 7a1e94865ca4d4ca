/*
 * Rx Func1 that passes each BookmarkableBriefcase, with the boolean flag and key fixed at
 * creation, to BookmarkByEventFragment.eventIdOf and returns that result unchanged.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;

final class BookmarkableBriefcaseFilter implements rx.functions.Func1 {

    private final boolean flag;

    private final String key;

    private BookmarkableBriefcaseFilter(boolean flag, String key) {
        this.flag = flag;
        this.key = key;
    }

    public static rx.functions.Func1 create(boolean flag, String key) {
        return new BookmarkableBriefcaseFilter(flag, key);
    }

    @Override
    public Object call(Object bookmarkableBriefcase) {
        // An item that is not a BookmarkableBriefcase fails this cast with ClassCastException.
        return BookmarkByEventFragment.eventIdOf(flag, key, (BookmarkableBriefcase) bookmarkableBriefcase);
    }
}

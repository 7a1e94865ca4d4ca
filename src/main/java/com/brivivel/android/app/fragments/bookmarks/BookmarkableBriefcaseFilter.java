package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;

/**
 * Briefcase predicate binding a flag and a key; the decision is made by the fragment's static
 * filter.
 */
final class BookmarkableBriefcaseFilter implements rx.c.f_2 {

    private final boolean flag;

    private final String key;

    private BookmarkableBriefcaseFilter(boolean flag, String key) {
        this.flag = flag;
        this.key = key;
    }

    public static rx.c.f_2 create(boolean flag, String key) {
        return new BookmarkableBriefcaseFilter(flag, key);
    }

    @Override
    public Object call(Object bookmarkableBriefcase) {
        return BookmarkByEventFragment.filterBookmarkableBriefcase(flag, key, (BookmarkableBriefcase) bookmarkableBriefcase);
    }
}

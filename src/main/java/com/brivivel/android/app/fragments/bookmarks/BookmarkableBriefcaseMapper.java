package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;

/**
 * Stateless mapper shared as one instance, converting each briefcase item through the fragment's
 * static method.
 */
final class BookmarkableBriefcaseMapper implements rx.c.f_2 {

    private static final BookmarkableBriefcaseMapper instance = new BookmarkableBriefcaseMapper();

    private BookmarkableBriefcaseMapper() {
        // noop
    }

    public static rx.c.f_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object briefcase) {
        return BookmarkByEventFragment.mapBookmarkableBriefcase((BookmarkableBriefcase) briefcase);
    }
}

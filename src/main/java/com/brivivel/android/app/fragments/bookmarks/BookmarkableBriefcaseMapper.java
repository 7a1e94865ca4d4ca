/*
 * Stateless shared Func1 that returns BookmarkByEventFragment.isVisibleBriefcase for each
 * BookmarkableBriefcase it receives; the private constructor and static instance mean every caller
 * gets the same object.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;

final class BookmarkableBriefcaseMapper implements rx.functions.Func1 {

    private static final BookmarkableBriefcaseMapper instance = new BookmarkableBriefcaseMapper();

    private BookmarkableBriefcaseMapper() {
        // noop
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object briefcase) {
        return BookmarkByEventFragment.isVisibleBriefcase((BookmarkableBriefcase) briefcase);
    }
}

/*
 * Stateless Func1 that replaces each BookmarkableBriefcase with the value of its getItemId; one
 * shared instance serves every caller.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;

import rx.functions.Func1;

final class BookmarkableBriefcaseItemIdMapper implements Func1 {
    private static final BookmarkableBriefcaseItemIdMapper INSTANCE = new BookmarkableBriefcaseItemIdMapper();

    private BookmarkableBriefcaseItemIdMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        // A null value passes the cast but throws NullPointerException on getItemId; other types
        // throw ClassCastException.
        return ((BookmarkableBriefcase) obj).getItemId();
    }
}

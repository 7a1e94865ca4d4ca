/*
 * A stateless RxJava Func1 with one shared instance that maps a BookmarkableBriefcase to its
 * getItemId value; a null briefcase throws NullPointerException.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;

import rx.functions.Func1;

final class BriefcaseItemIdFunc implements Func1<BookmarkableBriefcase, String> {

    private static final BriefcaseItemIdFunc instance = new BriefcaseItemIdFunc();

    private BriefcaseItemIdFunc() {
    }

    public static Func1<BookmarkableBriefcase, String> getInstance() {
        return instance;
    }

    @Override
    public String call(final BookmarkableBriefcase briefcase) {
        return briefcase.getItemId();
    }
}

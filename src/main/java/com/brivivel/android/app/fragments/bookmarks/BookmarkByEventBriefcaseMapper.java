/*
 * Wraps the fragment's static syncBriefcases step as an RxJava Func1 that carries the one
 * BriefcaseHelper chosen when create is called.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import rx.functions.Func1;

final class BookmarkByEventBriefcaseMapper implements Func1 {
    private final BriefcaseHelper briefcaseHelper;

    private BookmarkByEventBriefcaseMapper(BriefcaseHelper briefcaseHelper) {
        this.briefcaseHelper = briefcaseHelper;
    }

    public static Func1 create(BriefcaseHelper briefcaseHelper) {
        return new BookmarkByEventBriefcaseMapper(briefcaseHelper);
    }

    @Override
    public Object call(Object obj) {
        // The value is passed on uncast, so any type checking happens inside syncBriefcases.
        return BookmarkByEventFragment.syncBriefcases(this.briefcaseHelper, obj);
    }
}

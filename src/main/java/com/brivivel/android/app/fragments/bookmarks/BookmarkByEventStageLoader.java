/*
 * Func1 that binds the fragment, a String and a List at creation, then for each emitted
 * AppStageConfig calls the fragment's toBookmarksEvent with all three and emits the result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.config.AppStageConfig;

import java.util.List;

import rx.functions.Func1;

final class BookmarkByEventStageLoader implements Func1 {
    private final BookmarkByEventFragment fragment;
    private final String str;
    /**
     * Stored by reference, so toBookmarksEvent sees the List's contents at call time, not at
     * creation.
     */
    private final List list;

    private BookmarkByEventStageLoader(BookmarkByEventFragment bookmarkByEventFragment, String str, List list) {
        this.fragment = bookmarkByEventFragment;
        this.str = str;
        this.list = list;
    }

    public static Func1 create(BookmarkByEventFragment bookmarkByEventFragment, String str, List list) {
        return new BookmarkByEventStageLoader(bookmarkByEventFragment, str, list);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.toBookmarksEvent(this.str, this.list, (AppStageConfig) obj);
    }
}

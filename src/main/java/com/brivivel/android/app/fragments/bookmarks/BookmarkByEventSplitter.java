/*
 * Func1 that binds a boolean and a String at creation and applies the fragment's static
 * splitBriefcases to each emitted List along with them.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Func1;

final class BookmarkByEventSplitter implements Func1 {
    private final boolean flag;
    private final String str;

    private BookmarkByEventSplitter(boolean flag, String str) {
        this.flag = flag;
        this.str = str;
    }

    public static Func1 create(boolean flag, String str) {
        return new BookmarkByEventSplitter(flag, str);
    }

    @Override
    public Object call(Object obj) {
        // Argument order matters: flag, then str, then the List.
        return BookmarkByEventFragment.splitBriefcases(this.flag, this.str, (List) obj);
    }
}

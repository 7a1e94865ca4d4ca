/*
 * Stateless Func1 that turns each error into whatever emptyOnLoadError returns; a single shared
 * instance serves every caller.
 */
package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Func1;

final class BookmarkByEventErrorMapper implements Func1 {
    private static final BookmarkByEventErrorMapper INSTANCE = new BookmarkByEventErrorMapper();

    private BookmarkByEventErrorMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        // Input that is not a Throwable fails this cast with ClassCastException.
        return BookmarkByEventFragment.emptyOnLoadError((Throwable) obj);
    }
}

/*
 * Func1 that converts each emitted Map into the bound fragment's toBookmarksEventList result, with
 * the fragment fixed at creation.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.Map;

import rx.functions.Func1;

final class BookmarkByEventMapTransformer implements Func1 {
    private final BookmarkByEventFragment fragment;

    private BookmarkByEventMapTransformer(BookmarkByEventFragment bookmarkByEventFragment) {
        this.fragment = bookmarkByEventFragment;
    }

    public static Func1 create(BookmarkByEventFragment bookmarkByEventFragment) {
        return new BookmarkByEventMapTransformer(bookmarkByEventFragment);
    }

    @Override
    public Object call(Object obj) {
        // Non-Map input fails this cast with ClassCastException; keys and values stay unchecked.
        return this.fragment.toBookmarksEventList((Map) obj);
    }
}

/*
 * Func1 that passes each emitted String, together with the Map fixed at creation, to the bound
 * fragment's buildEventBookmarks and emits that result.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.Map;

import rx.functions.Func1;

final class BookmarkByEventEventLookup implements Func1 {
    private final BookmarkByEventFragment fragment;
    /**
     * Stored by reference, not copied, so later changes to this Map elsewhere are seen by later
     * calls.
     */
    private final Map map;

    private BookmarkByEventEventLookup(BookmarkByEventFragment bookmarkByEventFragment, Map map) {
        this.fragment = bookmarkByEventFragment;
        this.map = map;
    }

    public static Func1 create(BookmarkByEventFragment bookmarkByEventFragment, Map map) {
        return new BookmarkByEventEventLookup(bookmarkByEventFragment, map);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.buildEventBookmarks(this.map, (String) obj);
    }
}

/*
 * Rx Func1 that passes each emitted Observable, with the id set and key captured at creation, to
 * the fragment's bookmarkedGroups and returns what that method produces.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.Set;

final class BookmarksByCategoryFilter implements rx.functions.Func1 {

    private final BookmarkByEventFragment fragment;

    private final Set ids;

    private final String key;

    private BookmarksByCategoryFilter(BookmarkByEventFragment fragment, Set ids, String key) {
        this.fragment = fragment;
        this.ids = ids;
        this.key = key;
    }

    public static rx.functions.Func1 create(BookmarkByEventFragment fragment, Set ids, String key) {
        return new BookmarksByCategoryFilter(fragment, ids, key);
    }

    @Override
    public Object call(Object listObservable) {
        // The argument must be an rx.Observable; the fragment instance is needed because
        // bookmarkedGroups is an instance method.
        return fragment.bookmarkedGroups(ids, key, (rx.Observable) listObservable);
    }
}

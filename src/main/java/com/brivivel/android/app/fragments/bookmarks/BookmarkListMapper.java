/*
 * Stateless shared Func1 that converts each rx GroupedObservable into whatever
 * BookmarkByEventFragment.toEventIds returns; one instance serves all callers because nothing is
 * captured.
 */
package com.brivivel.android.app.fragments.bookmarks;

final class BookmarkListMapper implements rx.functions.Func1 {

    private static final BookmarkListMapper instance = new BookmarkListMapper();

    private BookmarkListMapper() {}


    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object groupedObservable) {
        return BookmarkByEventFragment.toEventIds((rx.observables.GroupedObservable) groupedObservable);
    }
}

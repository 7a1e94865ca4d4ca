/*
 * Action1 that passes each emitted List to the bound fragment's sortEvents; being void, it
 * produces no new value of its own.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.List;

import rx.functions.Action1;

final class BookmarkByEventListConsumer implements Action1 {
    private final BookmarkByEventFragment fragment;

    private BookmarkByEventListConsumer(BookmarkByEventFragment bookmarkByEventFragment) {
        this.fragment = bookmarkByEventFragment;
    }

    public static Action1 create(BookmarkByEventFragment bookmarkByEventFragment) {
        return new BookmarkByEventListConsumer(bookmarkByEventFragment);
    }

    @Override
    public void call(Object obj) {
        // Raw cast: a non-List value throws ClassCastException, and the elements are not checked.
        this.fragment.sortEvents((List) obj);
    }
}

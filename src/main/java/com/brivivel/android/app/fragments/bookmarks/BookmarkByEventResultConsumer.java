package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Action1;

/**
 * Action1 that forwards each rx.Notification value to the fragment; any other type fails the cast with
 * ClassCastException.
 */
final class BookmarkByEventResultConsumer implements Action1 {
    private final BookmarkByEventFragment fragment;

    private BookmarkByEventResultConsumer(BookmarkByEventFragment bookmarkByEventFragment) {
        this.fragment = bookmarkByEventFragment;
    }

    public static Action1 create(BookmarkByEventFragment bookmarkByEventFragment) {
        return new BookmarkByEventResultConsumer(bookmarkByEventFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onBriefcasesSynced((rx.Notification) obj);
    }
}

/*
 * Adapts BookmarkByEventFragment.mapGroup to an RxJava Func1 so a group-mapping step can be handed
 * to operators such as map. Each instance holds the one fragment it forwards every group to.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.BookmarksItemGroup;

import rx.functions.Func1;

final class BookmarkGroupFunc implements Func1<BookmarksItemGroup, BookmarksItemGroup> {

    private final BookmarkByEventFragment fragment;

    private BookmarkGroupFunc(final BookmarkByEventFragment fr) {
        fragment = fr;
    }

    public static Func1<BookmarksItemGroup, BookmarksItemGroup> create(final BookmarkByEventFragment fr) {
        return new BookmarkGroupFunc(fr);
    }

    @Override
    public BookmarksItemGroup call(final BookmarksItemGroup group) {
        return fragment.mapGroup(group);
    }
}

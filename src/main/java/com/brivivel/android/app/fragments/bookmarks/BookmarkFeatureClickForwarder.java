/*
 * Adapts the bookmarks adapter's feature-click callback to the event bookmarks fragment: each
 * click on a group goes straight to openFeatureBookmarks on the fragment given at creation.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.BookmarksAdapter;
import com.brivivel.android.app.adapters.bookmarks.BookmarksAdapter$BookmarksFeatureClickListener;
import com.brivivel.android.app.adapters.bookmarks.BookmarksItemGroup;

final class BookmarkFeatureClickForwarder implements BookmarksAdapter$BookmarksFeatureClickListener {

    private final BookmarkByEventFragment fragment;

    private BookmarkFeatureClickForwarder(BookmarkByEventFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The factory returns the listener interface type, so callers never depend on this class, and
     * each call binds a new forwarder to one fragment.
     */
    public static BookmarksAdapter$BookmarksFeatureClickListener create(BookmarkByEventFragment fragment) {
        return new BookmarkFeatureClickForwarder(fragment);
    }

    @Override
    public void onBookmarksFeatureClicked(BookmarksItemGroup group) {
        fragment.openFeatureBookmarks(group);
    }
}

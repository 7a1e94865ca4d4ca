/*
 * Adapts SwipeRefreshLayout.OnRefreshListener to the bound fragment: each refresh the layout
 * reports is forwarded to the fragment's onRefresh, with no arguments and no state beyond the
 * fragment reference.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.support.v4.widget.SwipeRefreshLayout;

final class BookmarkByEventRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final BookmarkByEventFragment fragment;

    private BookmarkByEventRefreshListener(BookmarkByEventFragment bookmarkByEventFragment) {
        this.fragment = bookmarkByEventFragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(BookmarkByEventFragment bookmarkByEventFragment) {
        return new BookmarkByEventRefreshListener(bookmarkByEventFragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.onRefresh();
    }
}

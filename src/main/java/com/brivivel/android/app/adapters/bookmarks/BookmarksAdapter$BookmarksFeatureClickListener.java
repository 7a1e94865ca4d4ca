/*
 * Callback that the adapter calls with the group whose row was tapped.
 */
package com.brivivel.android.app.adapters.bookmarks;

public interface BookmarksAdapter$BookmarksFeatureClickListener {
    void onBookmarksFeatureClicked(BookmarksItemGroup bookmarksGroupItem);
}

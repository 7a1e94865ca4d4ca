package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature whose items can be bookmarked.
 */
public interface BookmarkableFeature<T> {
    /**
     * The items the user may bookmark.
     */
    List<T> getBookmarkableItems();
}

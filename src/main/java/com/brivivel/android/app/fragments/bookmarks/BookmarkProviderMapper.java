/*
 * Rx Func1 that maps each emitted List of features through the fragment's bookmarksEventFor,
 * together with the key and HoustonProvider captured at creation.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.providers.HoustonProvider;

import java.util.List;

final class BookmarkProviderMapper implements rx.functions.Func1 {

    private final BookmarkByEventFragment fragment;

    private final String key;

    private final HoustonProvider provider;

    private BookmarkProviderMapper(BookmarkByEventFragment fragment, String key, HoustonProvider provider) {
        this.fragment = fragment;
        this.key = key;
        this.provider = provider;
    }

    public static rx.functions.Func1 create(BookmarkByEventFragment fragment, String key, HoustonProvider provider) {
        return new BookmarkProviderMapper(fragment, key, provider);
    }

    @Override
    public Object call(Object features) {
        // This calls an instance method, so the mapper keeps its fragment reachable for as long as
        // whatever holds the mapper does.
        return fragment.bookmarksEventFor(key, provider, (List) features);
    }
}

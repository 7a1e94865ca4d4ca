/*
 * Rx Func1 that returns BookmarkByEventFragment.isBookmarked for each Identifiable, together with
 * the id set captured at creation.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.data.Identifiable;

import java.util.Set;

final class IdentifiableFilter implements rx.functions.Func1 {

    /**
     * Kept by reference, so each call reads the set's current contents.
     */
    private final Set ids;

    private IdentifiableFilter(Set ids) {
        this.ids = ids;
    }

    public static rx.functions.Func1 create(Set ids) {
        return new IdentifiableFilter(ids);
    }

    @Override
    public Object call(Object identifiable) {
        return BookmarkByEventFragment.isBookmarked(ids, (Identifiable) identifiable);
    }
}

/*
 * Func1 that tests each emitted Identifiable against the Set bound at creation, through the
 * fragment's static containsId.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.data.Identifiable;

import java.util.Set;

import rx.functions.Func1;

final class FeatureBookmarksIdentifiableFilter implements Func1 {
    /**
     * Held by reference and not copied, so later changes to the Set affect later calls.
     */
    private final Set set;

    private FeatureBookmarksIdentifiableFilter(Set set) {
        this.set = set;
    }

    public static Func1 create(Set set) {
        return new FeatureBookmarksIdentifiableFilter(set);
    }

    @Override
    public Object call(Object obj) {
        return FeatureBookmarksFragment.containsId(this.set, (Identifiable) obj);
    }
}

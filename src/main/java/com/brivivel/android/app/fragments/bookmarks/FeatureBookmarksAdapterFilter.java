package com.brivivel.android.app.fragments.bookmarks;

import java.util.Set;

import rx.functions.Func1;

/**
 * Keeps the Set it was created with and tests each rx.Observable value against it through a static
 * method.
 */
final class FeatureBookmarksAdapterFilter implements Func1 {
    private final Set set;

    private FeatureBookmarksAdapterFilter(Set set) {
        this.set = set;
    }

    public static Func1 create(Set set) {
        return new FeatureBookmarksAdapterFilter(set);
    }

    @Override
    public Object call(Object obj) {
        return FeatureBookmarksFragment.filterByIds(this.set, (rx.Observable) obj);
    }
}

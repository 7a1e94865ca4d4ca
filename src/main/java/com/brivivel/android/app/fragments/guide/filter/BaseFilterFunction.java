/*
 * Func1 that tests each SearchableItem against one fixed FilterData by calling filterMatches on
 * the captured fragment and returns that call's result.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.items.SearchableItem;

import rx.functions.Func1;

final class BaseFilterFunction implements Func1 {
    private final BaseFilteredListFragment fragment;
    private final FilterData data;

    private BaseFilterFunction(BaseFilteredListFragment fragment, FilterData data) {
        this.fragment = fragment;
        this.data = data;
    }

    /**
     * The FilterData is captured here, so testing items against different filter data needs a new
     * instance from another create call.
     */
    public static Func1 create(BaseFilteredListFragment p0, FilterData p1) {
        return new BaseFilterFunction(p0, p1);
    }

    @Override
    public Object call(Object p1) {
        return fragment.filterMatches(data, (SearchableItem)p1);
    }
}

/*
 * Action1 bound to one BaseFilteredListFragment that forwards every FilterData value it receives
 * to that fragment's onFilterDataChanged.
 */
package com.brivivel.android.app.fragments.guide.filter;

import rx.functions.Action1;

final class BaseFilterDataAction implements Action1 {
    private final BaseFilteredListFragment fragment;

    private BaseFilterDataAction(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call yields a new instance holding the given fragment reference.
     */
    public static Action1 create(BaseFilteredListFragment p0) {
        return new BaseFilterDataAction(p0);
    }

    @Override
    public void call(Object p1) {
        fragment.onFilterDataChanged((FilterData)p1);
    }
}

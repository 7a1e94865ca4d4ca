/*
 * Action1 bound to one BaseFilteredListFragment that passes each List it receives to
 * showFilteredItems.
 */
package com.brivivel.android.app.fragments.guide.filter;

import java.util.List;

import rx.functions.Action1;

final class BaseListAction implements Action1 {
    private final BaseFilteredListFragment fragment;

    private BaseListAction(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BaseFilteredListFragment p0) {
        return new BaseListAction(p0);
    }

    @Override
    public void call(Object p1) {
        // The raw List cast is unchecked; a non-List argument throws ClassCastException.
        fragment.showFilteredItems((List)p1);
    }
}

/*
 * Func1 bound to one BaseFilteredListFragment that returns transformFilterInput of each value,
 * passing the value through uncast.
 */
package com.brivivel.android.app.fragments.guide.filter;

import rx.functions.Func1;

final class BaseFunction implements Func1 {
    private final BaseFilteredListFragment fragment;

    private BaseFunction(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(BaseFilteredListFragment p0) {
        return new BaseFunction(p0);
    }

    @Override
    public Object call(Object p1) {
        return fragment.transformFilterInput(p1);
    }
}

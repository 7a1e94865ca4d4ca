/*
 * Func1 bound to one BaseFilteredListFragment that returns transformFilterOutput applied to each
 * value it receives, with no cast or check of its own.
 */
package com.brivivel.android.app.fragments.guide.filter;

import rx.functions.Func1;

final class BaseFragmentFunction implements Func1 {
    private final BaseFilteredListFragment fragment;

    private BaseFragmentFunction(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(BaseFilteredListFragment p0) {
        return new BaseFragmentFunction(p0);
    }

    @Override
    public Object call(Object p1) {
        return fragment.transformFilterOutput(p1);
    }
}

/*
 * Stateless Func1 singleton: each call casts its argument to Day and returns what the static
 * filterDay returns for it.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Day;

import rx.functions.Func1;

final class DayFilterFunc implements Func1 {

    /**
     * A single shared instance is enough because the object holds no state.
     */
    private final static DayFilterFunc instance = new DayFilterFunc();

    private DayFilterFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object x) {
        return BaseDetailsFragment.filterDay((Day) x);
    }
}

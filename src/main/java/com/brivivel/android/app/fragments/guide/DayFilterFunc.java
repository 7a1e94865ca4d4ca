package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Day;

import rx.c.f_2;

/**
 * Stateless function shared as a single instance, applying filterDay to each emitted Day.
 */
final class DayFilterFunc implements f_2 {

    private final static DayFilterFunc instance = new DayFilterFunc();

    private DayFilterFunc() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object x) {
        return BaseDetailsFragment.filterDay((Day) x);
    }
}

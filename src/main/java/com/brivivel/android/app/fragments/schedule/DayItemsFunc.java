/*
 * Shared stateless Rx mapping that casts each emission to Day and returns its getItems(); one
 * INSTANCE is reused because it stores nothing.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Day;

import rx.functions.Func1;

final class DayItemsFunc implements Func1 {
    private static final DayItemsFunc INSTANCE = new DayItemsFunc();

    private DayItemsFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((Day) o).getItems();
    }
}

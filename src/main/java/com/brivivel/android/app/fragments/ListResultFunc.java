/*
 * Shared, stateless mapping function. It turns each List into the result of
 * PhotoDetailsPagerAdapter.hiddenContentIdsObservable.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

import rx.functions.Func1;

final class ListResultFunc implements Func1 {
    private static final ListResultFunc instance
            = new ListResultFunc();

    private ListResultFunc() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        return PhotoDetailsPagerAdapter.hiddenContentIdsObservable((List)value);
    }
}

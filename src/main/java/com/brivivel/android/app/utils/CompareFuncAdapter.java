/*
 * Two-argument Rx function form of key-based comparison: call forwards the key selector and both
 * values to Utils.compareFuncByKey and returns its result boxed as an Object.
 */
package com.brivivel.android.app.utils;

import rx.functions.Func1;
import rx.functions.Func2;

final class CompareFuncAdapter implements Func2 {
    private final Func1 keySelector;

    private CompareFuncAdapter(Func1 keySelector) {
        this.keySelector = keySelector;
    }

    @Override
    public Object call(Object o1, Object o2) {
        return Utils.compareFuncByKey(keySelector, o1, o2);
    }

    public static Func2 create(Func1 keySelector) {
        return new CompareFuncAdapter(keySelector);
    }
}
